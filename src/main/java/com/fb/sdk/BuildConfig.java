package com.fb.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
