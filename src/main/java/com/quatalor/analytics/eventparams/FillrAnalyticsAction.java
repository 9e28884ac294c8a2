package com.quatalor.analytics.eventparams;

/** The action an autofill analytics event reports; getName() is its name in the event. */
public enum FillrAnalyticsAction {
    CHIP_TAPPED("Chip Tapped");

    private final String name;

    FillrAnalyticsAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
