package com.quatalor.analytics;

public final class BuildConfig {
}
