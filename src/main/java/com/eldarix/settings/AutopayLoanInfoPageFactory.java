package com.eldarix.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import settings.confirmation.ConfirmationPathProvider;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import providers.Provider2;
import watch.PageWatcher;

/**
 * Builds AutopayLoanInfoPage views and resolves nine providers on each createView call. The
 * presenter factory is passed on without being called.
 */
public final class AutopayLoanInfoPageFactory implements ViewCreator {
    public final ProviderRef pageProvider;
    public final AutopayLoanInfoPresenter.Factory navigatorFactory;
    public final ProviderRef viewModelProvider;
    public final DependencyProvider accountProvider;
    public final ProviderRef userProvider;
    public final ProviderRef localeProvider;
    public final ProviderRef currencyProvider;
    public final Provider2<PageWatcher> sessionProvider;
    public final Provider2<ConfirmationPathProvider> analyticsProvider;

    public AutopayLoanInfoPageFactory(ProviderRef pageProvider, AutopayLoanInfoPresenter.Factory navigatorFactory, ProviderRef viewModelProvider, DependencyProvider accountProvider, ProviderRef userProvider, ProviderRef localeProvider, ProviderRef currencyProvider, Provider2<PageWatcher> sessionProvider, Provider2<ConfirmationPathProvider> analyticsProvider) {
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
        // the PageWatcher and analyticsProvider the ConfirmationPathProvider.
        InstrumentRemovalPresenter instrumentRemovalPresenter = (InstrumentRemovalPresenter) this.pageProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.viewModelProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.accountProvider.get();
        NavigationHost navigationHost = (NavigationHost) this.userProvider.get();
        // localeProvider must supply a java.util.Locale. A wrong type fails here with
        // ClassCastException rather than inside the page.
        Locale locale = (Locale) this.localeProvider.get();
        LocaleTranslator localeTranslator = (LocaleTranslator) this.currencyProvider.get();
        PageWatcher pageWatcher = this.sessionProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.analyticsProvider.get();
        AutopayLoanInfoPresenter.Factory factory = this.navigatorFactory;
        return new AutopayLoanInfoPage(context, attrs, instrumentRemovalPresenter, factory, dialogCallbacks, combinedAnalyticsTracker, navigationHost, locale, localeTranslator, pageWatcher, confirmationPathProvider);
    }
}
