/*
 * Implements ViewCreator to build an EmailVerificationEnvelopePage. createView passes its Context
 * and AttributeSet straight through and fills the other five constructor arguments from injected
 * providers, which are called at that moment. The field names do not match what the fields supply,
 * so the casts in createView are the guide to each provider's type.
 */
package app.envelope.di;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage;

import inflater.ViewCreator;


import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

public final class EnvelopeViewFactory implements ViewCreator {
    public final Provider interactorProvider;
    public final Provider activityProvider;
    public final Provider tokenProvider;
    public final Provider analyticsProvider;
    public final Provider<RefWatcher> viewModelProvider;

    public EnvelopeViewFactory(Provider interactorProvider,
                               Provider activityProvider,
                               Provider tokenProvider,
                               Provider analyticsProvider,
                               Provider<RefWatcher> viewModelProvider) {
        this.interactorProvider = interactorProvider;
        this.activityProvider = activityProvider;
        this.tokenProvider = tokenProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Mapping: activityProvider gives the Activity, interactorProvider the
        // CombinedAnalyticsTracker, tokenProvider the EmailVerificationDependencies,
        // analyticsProvider the NavigationHost and viewModelProvider the RefWatcher. A provider
        // that yields another type fails here with ClassCastException.
        return new EmailVerificationEnvelopePage(context, attributeSet, (Activity) this.activityProvider.get(), (CombinedAnalyticsTracker) this.interactorProvider.get(), (EmailVerificationDependencies) this.tokenProvider.get(), (NavigationHost) this.analyticsProvider.get(), this.viewModelProvider.get());
    }
}
