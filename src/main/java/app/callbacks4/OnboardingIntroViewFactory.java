/*
 * Inflation hook that builds an OnboardingIntroPageContainer on each createView call. The
 * container gets the attrs, the context, one value drawn fresh from each of seven providers and a
 * new CardTabVcnPageView. presenterHolder is an OnboardingViewModelProvider, whose get constructs
 * a new OnboardingIntroPresenter every time. Each inflated intro view therefore gets its own
 * presenter, and the callbacks in this package act on that presenter.
 */
package app.callbacks4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPageContainer;
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;

import alerts.LorvaTorLauncher;
import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.cardtab.CardTabVcnPageView;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.featureflags2.ExperimentRegistry;
import navigation3.NavigationHost;
import app.lorvator.FlowFactory;
import inflater.ViewCreator;

public final class OnboardingIntroViewFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> contextProvider;
    public final OnboardingViewModelProvider presenterHolder;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
    public final SessionFactory analyticsProvider;
    /**
     * Despite the field name, this factory's result is passed as the LorvaTorLauncher argument.
     */
    public final FlowFactory settingsProvider;
    public final javax.inject.Provider<DialogCallbacks> stateProvider;
    /**
     * A raw dagger provider; its result is typed only by the CombinedAnalyticsTracker cast in
     * createView.
     */
    public final dagger.internal.Provider eventTracker;
    public final javax.inject.Provider<ExperimentRegistry> errorReporter;

    public OnboardingIntroViewFactory(javax.inject.Provider contextProvider, OnboardingViewModelProvider presenterHolder, javax.inject.Provider viewModelProvider, SessionFactory analyticsProvider, FlowFactory settingsProvider, javax.inject.Provider stateProvider, dagger.internal.Provider eventTracker, javax.inject.Provider errorReporter) {
        this.contextProvider = contextProvider;
        this.presenterHolder = presenterHolder;
        this.viewModelProvider = viewModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
        this.eventTracker = eventTracker;
        this.errorReporter = errorReporter;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Argument order must match the container constructor exactly. Each cast throws
        // ClassCastException when a provider yields another type. The CardTabVcnPageView is
        // created here rather than injected, so no two containers share one.
        return new OnboardingIntroPageContainer(
                attrs,
                (android.content.Context) context,
                (NavigationHost) contextProvider.get(),
                (OnboardingIntroPresenter) presenterHolder.get(),
                (com.squareup.leakcanary.RefWatcher) viewModelProvider.get(),
                (ArrayDispatcher) analyticsProvider.get(),
                (LorvaTorLauncher) settingsProvider.get(),
                new CardTabVcnPageView(),
                (DialogCallbacks) stateProvider.get(),
                (CombinedAnalyticsTracker) eventTracker.get(),
                (ExperimentRegistry) errorReporter.get()
        );
    }
}
