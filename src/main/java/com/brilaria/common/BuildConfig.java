package com.brilaria.common;

public final class BuildConfig {
}
