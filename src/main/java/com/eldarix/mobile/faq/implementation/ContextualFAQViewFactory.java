/*
 * Creates a ContextualFAQPage on each createView call from a navigation host, a screen FAQ
 * registry, a leak watcher and the presenter factory. The providers are resolved again on every
 * call. The presenter factory is passed through without creating a presenter.
 */
package com.eldarix.mobile.faq.implementation;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import app.help.ScreenFaqRegistry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import dagger.internal.Provider;

public final class ContextualFAQViewFactory implements ViewCreator {
    public final Provider<NavigationHost> presenterProvider;
    public final Provider<ScreenFaqRegistry> contentProvider;
    public final ContextualFAQPresenter.PresenterFactory navigatorFactory;
    /**
     * The name says analytics, but this field is typed and used as the RefWatcher source.
     * Likewise, navigatorFactory holds the presenter factory and presenterProvider the
     * NavigationHost.
     */
    public final Provider<RefWatcher> analyticsProvider;

    public ContextualFAQViewFactory(Provider<NavigationHost> presenterProvider, Provider<ScreenFaqRegistry> contentProvider, ContextualFAQPresenter.PresenterFactory presenterFactory, Provider<RefWatcher> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.contentProvider = contentProvider;
        this.navigatorFactory = presenterFactory;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        NavigationHost navigationHost = this.presenterProvider.get();
        ScreenFaqRegistry screenFaqRegistry = this.contentProvider.get();
        RefWatcher refWatcher = this.analyticsProvider.get();
        ContextualFAQPresenter.PresenterFactory presenterFactory = this.navigatorFactory;
        // The factory goes in ahead of the RefWatcher, the reverse of the order in which the
        // values were fetched.
        return new ContextualFAQPage(context, attributeSet, navigationHost, screenFaqRegistry, presenterFactory, refWatcher);
    }
}
