/*
 * Creates an OnboardingEducationPresenter for each create call. It combines the boolean flag with
 * gateways, trackers and schedulers from OnboardingModuleDependencies.
 */
package com.eldarix.onboarding.implementation;

import analytics.CombinedAnalyticsTracker;

import app.analytics7.AnalyticsTracker;

import app.telretix.TabsPathFactory;
import app.onboarding.flow.OnboardingModuleDependencies;

import personalization.PersonalizationQuizPathFactory;
import app.injection.providers.ProviderSingleton;

public final class OnboardingPresenterFactory implements OnboardingEducationPresenter.OnboardingEducationPresenterFactory {
    public final OnboardingModuleDependencies dependencies;

    public OnboardingPresenterFactory(OnboardingModuleDependencies onboardingModuleDependencies) {
        this.dependencies = onboardingModuleDependencies;
    }

    @Override
    public final OnboardingEducationPresenter create(boolean flag) {
        OnboardingModuleDependencies onboardingModuleDependencies = this.dependencies;
        // The contextProvider result is cast to CombinedAnalyticsTracker and the eventTracker
        // result to AnalyticsTracker. The personalization quiz factory comes from the
        // ProviderSingleton holder, not from the dependencies. A new TabsPathFactory is made for
        // each presenter, and the flag is passed last, unchanged.
        return new OnboardingEducationPresenter(onboardingModuleDependencies.merchantGatewayProvider.get(), (CombinedAnalyticsTracker) onboardingModuleDependencies.contextProvider.get(), (AnalyticsTracker) onboardingModuleDependencies.eventTracker.get(), onboardingModuleDependencies.onboardingGatewayProvider.get(), (PersonalizationQuizPathFactory) ProviderSingleton.Holder.INSTANCE.get(), new TabsPathFactory(), onboardingModuleDependencies.ioScheduler.get(), onboardingModuleDependencies.mainScheduler.get(), flag);
    }
}
