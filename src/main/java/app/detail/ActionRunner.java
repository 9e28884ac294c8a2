/*
 * Runs one of three no-argument actions on the single target, chosen by mode. It can invoke the
 * target as a Function0, invoke it only if non-null, or log a search-bar impression through an
 * IAHomeV2Page's tracking gateway. Every branch yields Unit.
 */
package app.detail;

import analytics.AnalyticsTracker;
import analytics.CombinedAnalyticsTracker;
import app.analytics6.SuperAppPages;
import app.home.SearchBarImpressionNames;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (mode) {
            // Mode 0 casts and calls directly, so a null target throws NullPointerException here,
            // unlike mode 1.
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) target;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            // Any mode other than 0 or 1, for example 2, lands here. It needs target to be an
            // IAHomeV2Page, or the cast throws ClassCastException.
            default:
                int i = IAHomeV2Page.$stable;
                CombinedAnalyticsTracker trackingGateway = ((IAHomeV2Page) target).getTrackingGateway();
                int stability = SearchBarImpressionNames.$stable;
                AnalyticsTracker.TrackerDefaults.trackEventDefault(trackingGateway, "universal_search_bar_impressed", SuperAppPages.superAppHomePage, null, null, null, null, 124);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
