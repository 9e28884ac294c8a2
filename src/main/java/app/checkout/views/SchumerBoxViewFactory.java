/*
 * View creator that builds a SchumerBoxView from the given context and attributes. It pulls a copy
 * renderer, an analytics tracker and an experiment registry from three providers each time a view
 * is created.
 */
package app.checkout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.render.CopyRenderer;
import app.featureflags2.ExperimentRegistry;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.checkout.implementation.view.SchumerBoxView;

import inflater.ViewCreator;

public final class SchumerBoxViewFactory implements ViewCreator {
    public final javax.inject.Provider<CopyRenderer> presenterProvider;
    public final dagger.internal.Provider planProvider;
    public final javax.inject.Provider<ExperimentRegistry> dataProvider;

    /**
     * Parameter order differs from field order. The first argument becomes the tracker provider
     * and the second becomes the renderer provider, so swapping them at a call site fails only
     * when the view is created.
     */
    public SchumerBoxViewFactory(dagger.internal.Provider planProvider,
                                 javax.inject.Provider presenterProvider,
                                 javax.inject.Provider dataProvider) {
        this.presenterProvider = presenterProvider;
        this.planProvider = planProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // The tracker provider is untyped, so its result is cast. A provider that yields anything
        // other than CombinedAnalyticsTracker throws ClassCastException here.
        return new SchumerBoxView(context, attrs, presenterProvider.get(),
                (CombinedAnalyticsTracker) planProvider.get(), dataProvider.get());
    }
}
