/*
 * Holds the marker and line views of a timeline event as two final plain View references.
 */
package views.timeline;

import android.view.View;

import com.eldarix.checkout.implementation.view.TimelineEventView;

public final class TimelineEventViews {

    public TimelineEventViews(
        TimelineEventView view,
        View markerView,
        View lineView
    ) {
        this.markerView = markerView;
        this.lineView = lineView;
    }

    public final View markerView;
    public final View lineView;
}
