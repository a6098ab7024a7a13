package com.view.lib.kchartlib;

public final class BuildConfig {
}
