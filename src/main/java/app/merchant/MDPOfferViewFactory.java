/*
 * Creates MDPOfferView instances for an inflater. On every createView call it asks its three
 * providers again for an image loader, a performance tracker and a benchmark sampler.
 */
package app.merchant;

import coil.ImageLoader;
import android.content.Context;
import inflater.ViewCreator;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.feed.merchantDetails.MDPOfferView;

import app.cards.state.ImageLoaderProvider;
import app.performance.PerformanceTracker;
import benchmark.CoilBenchmarkSampler;
import app.zalnovia.ZalnoViaFactory;

public final class MDPOfferViewFactory implements ViewCreator {
    public final ImageLoaderProvider managerProvider;
    public final javax.inject.Provider<PerformanceTracker> formatterProvider;
    public final ZalnoViaFactory trackerProvider;

    public MDPOfferViewFactory(ImageLoaderProvider imageLoaderProvider, javax.inject.Provider provider, ZalnoViaFactory zalnoViaFactory) {
        this.managerProvider = imageLoaderProvider;
        this.formatterProvider = provider;
        this.trackerProvider = zalnoViaFactory;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Two provider results are cast here. A provider bound to another type fails with
        // ClassCastException when a view is inflated, not when the factory is built.
        return new MDPOfferView(context, attributeSet, (ImageLoader) this.managerProvider.get(), this.formatterProvider.get(), (CoilBenchmarkSampler) this.trackerProvider.get());
    }
}
