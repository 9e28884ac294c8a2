/*
 * Builds an AutopayLoanInfoPage on inflation, resolving eight collaborators from injected
 * providers and passing them, with the AutopayLoanInfoPresenter.Factory, context and attrs, to the
 * page constructor. Every createView call reads each provider once again. Six providers are raw
 * and their values are cast to the expected types, so a mismatched binding fails with
 * ClassCastException only when a view is created, not when this factory is constructed.
 */
package com.eldarix.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import settings.confirmation.ConfirmationPathProvider;
import dagger.internal.Provider;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class AutopayLoanInfoPageFactory implements ViewCreator {
    public final Provider pageProvider;
    /**
     * Stored and passed to the page unchanged; createView never calls its create().
     */
    public final AutopayLoanInfoPresenter.Factory navigatorFactory;
    public final Provider viewModelProvider;
    public final Provider accountProvider;
    public final Provider userProvider;
    /**
     * Must yield a java.util.Locale, which the page receives directly and separately from the
     * LocaleTranslator.
     */
    public final Provider localeProvider;
    public final Provider currencyProvider;
    public final Provider<RefWatcher> sessionProvider;
    public final Provider<ConfirmationPathProvider> analyticsProvider;

    public AutopayLoanInfoPageFactory(Provider pageProvider, AutopayLoanInfoPresenter.Factory navigatorFactory, Provider viewModelProvider, Provider accountProvider, Provider userProvider, Provider localeProvider, Provider currencyProvider, Provider<RefWatcher> sessionProvider, Provider<ConfirmationPathProvider> analyticsProvider) {
        this.pageProvider = pageProvider;
        this.navigatorFactory = navigatorFactory;
        this.viewModelProvider = viewModelProvider;
        this.accountProvider = accountProvider;
        this.userProvider = userProvider;
        this.localeProvider = localeProvider;
        this.currencyProvider = currencyProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Provider-to-type mapping: pageProvider yields the InstrumentRemovalPresenter,
        // viewModelProvider the DialogCallbacks, accountProvider the analytics tracker,
        // userProvider the NavigationHost, currencyProvider the LocaleTranslator, sessionProvider
        // the RefWatcher and analyticsProvider the ConfirmationPathProvider.
        InstrumentRemovalPresenter instrumentRemovalPresenter = (InstrumentRemovalPresenter) this.pageProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.viewModelProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.accountProvider.get();
        NavigationHost navigationHost = (NavigationHost) this.userProvider.get();
        Locale locale = (Locale) this.localeProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator) this.currencyProvider.get();
        // sessionProvider and analyticsProvider are typed, so these two reads need no cast.
        RefWatcher pageWatcher = this.sessionProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.analyticsProvider.get();
        AutopayLoanInfoPresenter.Factory factory = this.navigatorFactory;
        // The page receives both an InstrumentRemovalPresenter that has already been resolved and
        // the presenter factory itself, so no AutopayLoanInfoPresenter is built here.
        return new AutopayLoanInfoPage(context, attrs, instrumentRemovalPresenter, factory, dialogCallbacks, combinedAnalyticsTracker, navigationHost, locale, localeTranslator, pageWatcher, confirmationPathProvider);
    }
}
