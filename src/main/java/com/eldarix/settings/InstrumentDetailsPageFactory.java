/*
 * Builds an InstrumentDetailsPage on inflation, resolving five collaborators from injected
 * providers and passing them with the InstrumentDetailsPresenter.Factory to the page constructor.
 * Four of the providers are raw and their values are cast, so each must supply the type used below
 * or createView throws ClassCastException.
 */
package com.eldarix.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class InstrumentDetailsPageFactory implements ViewCreator {
    public final Provider accountProvider;
    /**
     * Kept and passed to the page unchanged; no presenter is created in this class.
     */
    public final InstrumentDetailsPresenter.Factory navigatorFactory;
    public final Provider userProvider;
    public final Provider sessionProvider;
    public final Provider localeProvider;
    public final Provider<RefWatcher> viewModelProvider;

    public InstrumentDetailsPageFactory(Provider accountProvider, InstrumentDetailsPresenter.Factory navigatorFactory, Provider userProvider, Provider sessionProvider, Provider localeProvider, Provider<RefWatcher> viewModelProvider) {
        this.accountProvider = accountProvider;
        this.navigatorFactory = navigatorFactory;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Mapping by value, not by field name: accountProvider gives the NavigationHost,
        // userProvider the DialogCallbacks, sessionProvider the analytics tracker, localeProvider
        // the LocaleTranslator and viewModelProvider the RefWatcher.
        NavigationHost navigationHost = (NavigationHost) this.accountProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.userProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.sessionProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator) this.localeProvider.get();
        RefWatcher pageWatcher = this.viewModelProvider.get();
        InstrumentDetailsPresenter.Factory factory = this.navigatorFactory;
        return new InstrumentDetailsPage(context, attrs, navigationHost, factory, dialogCallbacks, combinedAnalyticsTracker, localeTranslator, pageWatcher);
    }
}
