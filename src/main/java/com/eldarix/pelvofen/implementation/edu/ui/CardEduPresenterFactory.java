/*
 * Creates a CardEduPresenter for each create call. Schedulers, help, path, content and status
 * sources, a repository and the analytics tracker come from the Dependencies providers, and only
 * the event handler comes from the caller.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import analytics.CombinedAnalyticsTracker;

import onboarding.ui.Dependencies;

import edusources.EduContentSource;
import edusources.EduStatusSource;

import envelope.EnvelopePathProvider;

import app.help.HelpService;

import events.UiEventHandler;

public final class CardEduPresenterFactory implements CardEduPresenter.Factory {
    public final Dependencies dependencies;

    public CardEduPresenterFactory(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CardEduPresenter create(UiEventHandler<CardEduEvent> uiEventHandler) {
        Dependencies dependencies = this.dependencies;
        return new CardEduPresenter(dependencies.mainSchedulerProvider.get(), dependencies.ioSchedulerProvider.get(), uiEventHandler, (HelpService) dependencies.helpServiceProvider.get(), (EnvelopePathProvider) dependencies.envelopePathProviderProvider.get(), (EduContentSource) dependencies.eduContentSourceProvider.get(), (EduStatusSource) dependencies.eduStatusSourceProvider.get(), dependencies.eduRepositoryProvider.get(), (CombinedAnalyticsTracker) dependencies.analyticsTrackerProvider.get());
    }
}
