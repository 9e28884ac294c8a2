/*
 * Sends a page-view event for a detail tab. invoke takes trackingV3, then its page-view list, then
 * that list's first element, and passes the element to the callback as AnalyticsEvent2.PageView.
 */
package app.detail;

import analytics.constants.AnalyticsEvent2;

import app.ui2.DetailTab;

import com.eldarix.loans.network.purchaseManagement.PageViewTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageViewEventAction implements Function0 {
    public final DetailTab data;
    public final Function1 callback;

    public PageViewEventAction(DetailTab detailTab, Function1 function1) {
        this.data = detailTab;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<PageViewTrackerEvent> pageView;
        PageViewTrackerEvent pageViewTrackerEventFirstOrNull;
        TrackingV3 trackingV3 = this.data.getTrackingV3();
        // A null tracking block, a null list or an empty list (where firstOrNull gives null) ends
        // the chain with no callback. When there are several events, only the one at index 0 is
        // reported.
        if (trackingV3 != null && (pageView = trackingV3.getPageView()) != null && (pageViewTrackerEventFirstOrNull = CollectionsKt.firstOrNull(pageView)) != null) {
            this.callback.invoke(new AnalyticsEvent2.PageView(pageViewTrackerEventFirstOrNull));
        }
        return Unit.INSTANCE;
    }
}
