/*
 * Supplies CoreJaldelinSuccessComposePage instances to the inflater, passing through the view
 * context and attributes along with the presenter factory itself, rather than a presenter, and
 * four injected values.
 */
package com.eldarix.coreprequal.implementation.compose;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

/**
 * Inflation factory for CoreJaldelinSuccessComposePage; its providers are resolved each time a view
 * is created.
 */
public final class CoreJaldelinSuccessComposePageFactory implements ViewCreator {
    /**
     * Field names do not follow the types: contextProvider yields a RefWatcher, stateFactory is
     * the presenter factory and presenterProvider is a SessionFactory.
     */
    public final javax.inject.Provider<RefWatcher> contextProvider;
    public final CoreJaldelinSuccessPresenter.Factory stateFactory;
    public final SessionFactory presenterProvider;
    public final dagger.internal.Provider sessionProvider;
    public final javax.inject.Provider<DialogCallbacks> viewModelProvider;

    public CoreJaldelinSuccessComposePageFactory(CoreJaldelinSuccessPresenter.Factory factory, SessionFactory sessionFactory, javax.inject.Provider<RefWatcher> provider2, javax.inject.Provider<DialogCallbacks> provider22, dagger.internal.Provider dependencyProvider) {
        this.stateFactory = factory;
        this.presenterProvider = sessionFactory;
        this.contextProvider = provider2;
        this.viewModelProvider = provider22;
        this.sessionProvider = dependencyProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // Two untyped values are cast: the SessionFactory result to ArrayDispatcher and
        // sessionProvider's value to CombinedAnalyticsTracker. Either cast throws
        // ClassCastException when a view is inflated with a mismatched binding.
        return new CoreJaldelinSuccessComposePage(context, attributeSet, this.stateFactory, (ArrayDispatcher) this.presenterProvider.get(), this.contextProvider.get(), this.viewModelProvider.get(), (CombinedAnalyticsTracker) this.sessionProvider.get());
    }
}
