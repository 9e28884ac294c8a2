/*
 * Builds a SecurityCenterPage on inflation from seven provider-resolved collaborators plus the
 * SecurityCenterPresenterFactory. Each createView call reads every provider once, in the order
 * shown. Four raw providers have their values cast, so a mismatched binding surfaces as
 * ClassCastException at view creation rather than at injection. The Activity comes from an
 * injected provider and is separate from the context argument, which is passed to the view
 * unchanged.
 */
package com.eldarix.settings;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import inflater.ViewCreator;
import security.SecurityCenterDependency;
import com.squareup.leakcanary.RefWatcher;

public final class SecurityCenterPageFactory implements ViewCreator {
    /**
     * Handed to the page as is, so no presenter is created here; SecurityCenterViewModelFactory is
     * one implementation of this interface.
     */
    public final SecurityCenterPresenter.SecurityCenterPresenterFactory navigatorFactory;
    public final Provider viewModelProvider;
    public final Provider<ErrorToastHandler> accountProvider;
    /**
     * A typed provider, so no cast is needed, and its value goes straight to the page.
     */
    public final Provider<SecurityCenterDependency> securityCenterDependencyProvider;
    public final Provider<RefWatcher> sessionProvider;
    public final Provider userProvider;
    public final Provider envelopeProvider;
    public final Provider localeProvider;

    public SecurityCenterPageFactory(SecurityCenterPresenter.SecurityCenterPresenterFactory navigatorFactory, Provider viewModelProvider, Provider<ErrorToastHandler> accountProvider, Provider<SecurityCenterDependency> securityCenterDependencyProvider, Provider<RefWatcher> sessionProvider, Provider userProvider, Provider envelopeProvider, Provider localeProvider) {
        this.navigatorFactory = navigatorFactory;
        this.viewModelProvider = viewModelProvider;
        this.accountProvider = accountProvider;
        this.securityCenterDependencyProvider = securityCenterDependencyProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.envelopeProvider = envelopeProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Provider-to-type mapping: viewModelProvider yields the DialogCallbacks, accountProvider
        // the ErrorToastHandler, sessionProvider the RefWatcher, userProvider the NavigationHost,
        // envelopeProvider the analytics tracker and localeProvider the Activity.
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.viewModelProvider.get();
        ErrorToastHandler errorToastHandler = this.accountProvider.get();
        SecurityCenterDependency securityCenterDependency = this.securityCenterDependencyProvider.get();
        RefWatcher pageWatcher = this.sessionProvider.get();
        NavigationHost navigationHost = (NavigationHost) this.userProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.envelopeProvider.get();
        // The cast requires localeProvider to yield an Activity; a binding of any other type
        // throws here.
        Activity activity = (Activity) this.localeProvider.get();
        SecurityCenterPresenter.SecurityCenterPresenterFactory securityCenterPresenterFactory = this.navigatorFactory;
        // context and attrs lead, then the presenter factory, then the resolved values in the
        // order they were read.
        return new SecurityCenterPage(context, attrs, securityCenterPresenterFactory, dialogCallbacks, errorToastHandler, securityCenterDependency, pageWatcher, navigationHost, combinedAnalyticsTracker, activity);
    }
}
