package com.eldarix.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import providers.Provider2;
import watch.PageWatcher;

/**
 * Builds InstrumentDetailsPage views. The presenter factory is handed over without being called,
 * and providers are read on each createView call.
 */
public final class InstrumentDetailsPageFactory implements ViewCreator {
    public final ProviderRef accountProvider;
    public final InstrumentDetailsPresenter.Factory navigatorFactory;
    public final ProviderRef userProvider;
    public final DependencyProvider sessionProvider;
    public final ProviderRef localeProvider;
    public final Provider2<PageWatcher> viewModelProvider;

    public InstrumentDetailsPageFactory(ProviderRef accountProvider, InstrumentDetailsPresenter.Factory navigatorFactory, ProviderRef userProvider, DependencyProvider sessionProvider, ProviderRef localeProvider, Provider2<PageWatcher> viewModelProvider) {
        this.accountProvider = accountProvider;
        this.navigatorFactory = navigatorFactory;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Provider-to-type mapping: accountProvider yields the NavigationHost, userProvider the
        // DialogCallbacks, sessionProvider the analytics tracker and localeProvider the
        // LocaleTranslator. Each cast throws ClassCastException on another type.
        NavigationHost navigationHost = (NavigationHost) this.accountProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.userProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.sessionProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator) this.localeProvider.get();
        PageWatcher pageWatcher = this.viewModelProvider.get();
        InstrumentDetailsPresenter.Factory factory = this.navigatorFactory;
        return new InstrumentDetailsPage(context, attrs, navigationHost, factory, dialogCallbacks, combinedAnalyticsTracker, localeTranslator, pageWatcher);
    }
}
