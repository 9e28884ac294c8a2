/*
 * Advances the tour flipper to its next slide on each click. Once the tour is marked completed,
 * clicks do nothing.
 */
package app.resources6;

import android.view.View;
import android.widget.ViewFlipper;

public final class TourNextClickListener implements View.OnClickListener {

    public final TourState tour;
    public final ViewFlipper slideFlipper;

    public TourNextClickListener(final TourState tour, final ViewFlipper slideFlipper) {
        this.tour = tour;
        this.slideFlipper = slideFlipper;
    }

    @Override
    public final void onClick(final View view) {
        if (!this.tour.tourCompleted) {
            this.slideFlipper.showNext();
        }
    }
}
