package app.merchant;

import app.analytics4.OfferIconStandardName;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * Times a sampled offer icon load on the adapter's performance tracker: the load's start begins
 * the tracking, its success finishes the span, and a cancel or error ends it without finishing.
 * Every callback builds a new OfferIconStandardName instead of sharing one.
 */
public final class ProgressListener implements ImageRequest.Listener {
    public final OffersAdapter adapter;

    public ProgressListener(OffersAdapter offersAdapter) {
        this.adapter = offersAdapter;
    }

    @Override
    public final void onStart(ImageRequest request) {
        this.adapter.getPerformanceTracker().beginTracking(new OfferIconStandardName());
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        this.adapter.getPerformanceTracker().finishSpan(new OfferIconStandardName(), false, 0L);
    }

    @Override
    public final void onCancel(ImageRequest request) {
        this.adapter.getPerformanceTracker().endTracking(new OfferIconStandardName());
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        this.adapter.getPerformanceTracker().endTracking(new OfferIconStandardName());
    }
}
