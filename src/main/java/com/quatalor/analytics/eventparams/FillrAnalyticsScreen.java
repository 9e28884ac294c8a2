package com.quatalor.analytics.eventparams;

/** The autofill screen an analytics event happened on; getName() is its name in the event. */
public enum FillrAnalyticsScreen {
    FILL_SCREEN("Fill Screen");

    private final String name;

    FillrAnalyticsScreen(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
