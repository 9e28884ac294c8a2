package com.quatalor.analytics;

import com.quatalor.analytics.eventparams.FillrAnalyticsCategory;
import com.quatalor.analytics.eventparams.FillrAnalyticsScreen;

public class AnalyticsEvent {

    // Field names are the JSON keys when the event is serialized with Gson.

    /** Name of this event. **/
    public String a;
    /** API key the event is sent with. **/
    public String b;

    public AnalyticsEvent() {
        a = null;
    }

    /**
     * Both validators return silently on null. Otherwise they only call getName(), so only an
     * exception from getName() has any effect.
     */
    public static void validateCategory(FillrAnalyticsCategory category) {
        if (category == null) {
            return;
        }
        category.getName();
    }

    public static void validateScreen(FillrAnalyticsScreen screen) {
        if (screen == null) {
            return;
        }
        screen.getName();
    }

    /**
     * The int argument is ignored. a stays null, as it does with the no-arg constructor.
     */
    public AnalyticsEvent(int i) {
    }
}
