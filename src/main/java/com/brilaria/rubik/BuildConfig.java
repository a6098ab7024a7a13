package com.brilaria.rubik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
