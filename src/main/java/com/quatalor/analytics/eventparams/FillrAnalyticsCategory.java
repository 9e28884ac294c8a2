package com.quatalor.analytics.eventparams;

/** The category of an autofill analytics event; getName() is its name in the event. */
public enum FillrAnalyticsCategory {
    FILL("Fill");

    private final String name;

    FillrAnalyticsCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
