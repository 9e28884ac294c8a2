/*
 * Builds a DigitalWalletPageContainer each time the inflater calls createView, passing the
 * inflation attrs and context plus one value drawn fresh from each of its eight providers. Nothing
 * is fetched when the factory is constructed, and nothing is cached between calls.
 * viewModelProvider is an OnboardingPresenterProvider, whose get constructs a new
 * DigitalWalletOnboardingController every time, so each inflated view gets its own controller.
 */
package app.callbacks4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletPageContainer;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.copy.render.CopySpanFactory;
import app.featureflags2.ExperimentRegistry;
import navigation3.NavigationHost;
import app.user2.User2;
import inflater.ViewCreator;

public final class DigitalWalletViewFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> contextProvider;
    public final OnboardingPresenterProvider viewModelProvider;
    public final javax.inject.Provider<CopySpanFactory> cardProvider;
    public final SessionFactory analyticsProvider;
    public final javax.inject.Provider<DialogCallbacks> settingsProvider;
    /**
     * A raw dagger provider, so the type of what it returns is checked only by the cast in
     * createView.
     */
    public final dagger.internal.Provider eventTracker;
    public final javax.inject.Provider<ExperimentRegistry> stateProvider;
    public final javax.inject.Provider<User2> presenterProvider;

    /**
     * Only stores the providers; none is called until createView runs.
     */
    public DigitalWalletViewFactory(javax.inject.Provider contextProvider, OnboardingPresenterProvider viewModelProvider, javax.inject.Provider cardProvider, SessionFactory analyticsProvider, javax.inject.Provider settingsProvider, dagger.internal.Provider eventTracker, javax.inject.Provider stateProvider, javax.inject.Provider presenterProvider) {
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
        this.cardProvider = cardProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.eventTracker = eventTracker;
        this.stateProvider = stateProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Arguments are positional and must follow the container constructor, with attrs before
        // context; a provider that yields another type fails its cast with ClassCastException, and
        // analyticsProvider's result must be an ArrayDispatcher.
        return new DigitalWalletPageContainer(
                attrs,
                (android.content.Context) context,
                (NavigationHost) contextProvider.get(),
                (DigitalWalletOnboardingController) viewModelProvider.get(),
                (CopySpanFactory) cardProvider.get(),
                (ArrayDispatcher) analyticsProvider.get(),
                (DialogCallbacks) settingsProvider.get(),
                (CombinedAnalyticsTracker) eventTracker.get(),
                (ExperimentRegistry) stateProvider.get(),
                (User2) presenterProvider.get()
        );
    }
}
