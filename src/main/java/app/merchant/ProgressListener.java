package app.merchant;

import app.analytics4.OfferIconStandardName;
import app.performance.PerformanceTracker;

/**
 * Reports to the adapter's performance tracker. Every callback builds a new
 * OfferIconStandardName(0) instead of sharing one.
 */
public final class ProgressListener implements X3.h_2.b_2 {
    public final OffersAdapter adapter;

    public ProgressListener(OffersAdapter offersAdapter) {
        this.adapter = offersAdapter;
    }

    @Override
    public final void a() {
        OffersAdapter offersAdapter = this.adapter;
        offersAdapter.performanceTracker.endTracking(new OfferIconStandardName(0));
    }

    @Override
    public final void b() {
        OffersAdapter offersAdapter = this.adapter;
        offersAdapter.performanceTracker.beginTracking(new OfferIconStandardName(0));
    }

    @Override
    public final void onCancel() {
        OffersAdapter offersAdapter = this.adapter;
        offersAdapter.performanceTracker.beginTracking(new OfferIconStandardName(0));
    }

    @Override
    public final void onStart() {
        OffersAdapter offersAdapter = this.adapter;
        OfferIconStandardName standardName = new OfferIconStandardName(0);
        // onStart finishes the span rather than beginning one.
        PerformanceTracker.Defaults.finishSpan(offersAdapter.performanceTracker, standardName, false, 0L, 6);
    }
}
