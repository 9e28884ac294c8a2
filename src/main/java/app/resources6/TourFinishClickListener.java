/*
 * Click listener for the tour's finish action, which acts only while the flipper shows the third
 * slide. It marks the tour completed, which stops the next listener from advancing, and fades the
 * flipper out after a 500 ms delay. When the fade ends, it records a tour-completed analytics
 * event, dismisses the tour dialog and stores a preference flag that marks the tutorial as seen.
 */
package app.resources6;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import app.analytics.Analytics2;

import com.quatalor.analytics.AnalyticsEvent;
import com.quatalor.analytics.eventparams.FillrAnalyticsScreen;

public final class TourFinishClickListener implements View.OnClickListener {

    public final TourState tour;
    public final ViewFlipper slideFlipper;

    public TourFinishClickListener(final TourState tour, final ViewFlipper slideFlipper) {
        this.tour = tour;
        this.slideFlipper = slideFlipper;
    }

    @Override
    public final void onClick(final View view) {
        // A click on any other slide does nothing, so finishing from slides one or two is ignored.
        if (this.slideFlipper.getCurrentView().getId() == ViewIds.tour_slide_3) {
            // Set before the fade starts, so taps on next during the animation no longer flip
            // slides.
            this.tour.tourCompleted = true;
            final Animation loadAnimation = AnimationUtils.loadAnimation(this.tour.activity, AnimIds.fade_out);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(final Animation animation) {
                    final TourState tour = TourFinishClickListener.this.tour;
                    // Read only when the fade ends, so TourState.dialog must be assigned by then,
                    // or dismiss throws.
                    final Dialog dialog = tour.dialog;
                    final AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    AnalyticsEvent.validateScreen(FillrAnalyticsScreen.FILL_SCREEN);
                    analyticsEvent.a = "Tour Completed";
                    Analytics2.getAnalyticsService().b(tour.activity, analyticsEvent);
                    dialog.dismiss();
                    // Skipped when preferences is null. apply() writes the flag asynchronously
                    // without blocking the UI thread.
                    if (tour.preferences != null) {
                        tour.preferences.edit().putBoolean("com_quatalor_rakuten_tutorial_seen", true).apply();
                    }
                }

                @Override
                public final void onAnimationRepeat(final Animation animation) {
                }

                @Override
                public final void onAnimationStart(final Animation animation) {
                }
            });
            loadAnimation.setStartOffset(500L);
            // Clears any animation already running on the flipper so the fade-out starts from a
            // clean state.
            this.slideFlipper.clearAnimation();
            this.slideFlipper.startAnimation(loadAnimation);
        }
    }
}
