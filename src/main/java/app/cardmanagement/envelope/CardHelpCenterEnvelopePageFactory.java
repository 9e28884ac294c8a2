/*
 * A ViewCreator that builds a CardHelpCenterEnvelopePage for each createView call, pulling a fresh
 * value from each of its five providers at that moment. The FileUploadState comes from an
 * EnvelopeFactoryProvider, which creates a new instance on every get, so each page receives its
 * own.
 */
package app.cardmanagement.envelope;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navigation3.NavigationHost;
import inflater.ViewCreator;

import com.eldarix.pelvofen.implementation.envelope.CardHelpCenterEnvelopePage;

public final class CardHelpCenterEnvelopePageFactory implements ViewCreator {
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> analyticsProvider;
    public final dagger.internal.Provider configProvider;
    public final EnvelopeFactoryProvider viewModelProvider;
    public final javax.inject.Provider<NavigationHost> themeProvider;

    public CardHelpCenterEnvelopePageFactory(dagger.internal.Provider _configProvider, EnvelopeFactoryProvider _viewModelProvider, javax.inject.Provider activityProvider, javax.inject.Provider themeProvider, javax.inject.Provider analyticsProvider) {
        this.configProvider = _configProvider;
        this.viewModelProvider = _viewModelProvider;
        this.activityProvider = activityProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Java evaluates the arguments left to right, so the providers are read in the page's
        // parameter order. The configProvider and viewModelProvider results are cast, so a
        // provider of the wrong type fails here at view creation.
        return new CardHelpCenterEnvelopePage(context, attrs, (CombinedAnalyticsTracker) this.configProvider.get(), (FileUploadState) this.viewModelProvider.get(), this.activityProvider.get(), this.themeProvider.get(), this.analyticsProvider.get());
    }
}
