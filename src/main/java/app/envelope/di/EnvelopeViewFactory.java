package app.envelope.di;

import analytics.CombinedAnalyticsTracker;

import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage;

import inflater.ViewCreator;

import inject.TypedProvider;

import navigation3.NavigationHost;

import verification.VerificationPageDependency;

/**
 * Creates the email verification envelope page when the view is inflated, resolving every
 * dependency at that moment.
 */
public final class EnvelopeViewFactory implements ViewCreator {
    public final DependencyProvider interactorProvider;
    public final ProviderRef activityProvider;
    public final ProviderRef tokenProvider;
    public final ProviderRef analyticsProvider;
    public final TypedProvider<VerificationPageDependency> viewModelProvider;

    public EnvelopeViewFactory(DependencyProvider interactorProvider,
                               ProviderRef activityProvider,
                               ProviderRef tokenProvider,
                               ProviderRef analyticsProvider,
                               TypedProvider<VerificationPageDependency> viewModelProvider) {
        this.interactorProvider = interactorProvider;
        this.activityProvider = activityProvider;
        this.tokenProvider = tokenProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // The casts fix which provider feeds which slot: interactorProvider must yield the
        // analytics tracker, tokenProvider the EmailVerificationDependencies and analyticsProvider
        // the NavigationHost. A provider bound to another type throws ClassCastException here.
        return new EmailVerificationEnvelopePage(context, attributeSet, (Activity) this.activityProvider.get(), (CombinedAnalyticsTracker) this.interactorProvider.get(), (EmailVerificationDependencies) this.tokenProvider.get(), (NavigationHost) this.analyticsProvider.get(), this.viewModelProvider.get());
    }
}
