/*
 * On click, takes the first page-view event from a schedule tab's tracking data and sends it to
 * the callback as an AnalyticsEvent2.PageView. A null tracking object, a null or empty page-view
 * list, or a null first element ends the call with no event sent.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.PageViewTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import analytics.constants.AnalyticsEvent2;
import app.ui2.ScheduleTab;

public final class PageViewTrackingClick implements Function0 {
    public final ScheduleTab $content;
    public final Function1 $onEvent;

    public PageViewTrackingClick(ScheduleTab scheduleTab2, Function1 function1) {
        $content = scheduleTab2;
        $onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The schedule tab must be non-null, because getTrackingV3 is called on it unchecked.
        TrackingV3 trackingV3 = $content.getTrackingV3();
        if (trackingV3 != null) {
            List<PageViewTrackerEvent> pageView = trackingV3.getPageView();
            if (pageView != null) {
                // Only the head of the list is used; for a list of three events, the second and
                // third are never reported.
                PageViewTrackerEvent pageViewTrackerEvent = (PageViewTrackerEvent) CollectionsKt.firstOrNull(pageView);
                if (pageViewTrackerEvent != null) {
                    $onEvent.invoke(new AnalyticsEvent2.PageView(pageViewTrackerEvent));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
