/*
 * Creates a PersonalizationQuizQuestionPresenter for a given question path. It pulls the gateway,
 * tracker, result handler, change observer, three schedulers and the user provider's value from
 * the FeedGatewayFactories bundle.
 */
package com.eldarix.feed.personalizationquiz.question;

import analytics.CombinedAnalyticsTracker;

import app.telretix.TabsPathFactory;
import app.onboarding.state.PfResultHandler;
import app.quiz.FeedGatewayFactories;

import datetime.TimeMultiplier;

import app.di2.CounterProvider;

import loaders.ChangeObserverFactory;

public final class PersonalizationQuizQuestionPresenterFactory implements PersonalizationQuizQuestionPresenter.Factory {
    public final FeedGatewayFactories dependencies;

    public PersonalizationQuizQuestionPresenterFactory(FeedGatewayFactories dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PersonalizationQuizQuestionPresenter create(PersonalizationQuizQuestionPath personalizationQuizQuestionPath) {
        // The schedulers go in io, ui, computation order. The TimeMultiplier comes from a static
        // holder, and each presenter gets its own new TabsPathFactory. Three bundle values are
        // cast, so a different binding throws ClassCastException here.
        return new PersonalizationQuizQuestionPresenter(
            personalizationQuizQuestionPath,
            this.dependencies.gatewayFactory.get(),
            (CombinedAnalyticsTracker) this.dependencies.dependencyProvider.get(),
            (PfResultHandler) this.dependencies.stateFactory.get(),
            (ChangeObserverFactory) this.dependencies.guaranteeEntryProvider.get(),
            this.dependencies.ioScheduler.get(),
            this.dependencies.uiScheduler.get(),
            this.dependencies.computationScheduler.get(),
            (TimeMultiplier) CounterProvider.Holder.INSTANCE.get(),
            this.dependencies.userProvider.get(),
            new TabsPathFactory()
        );
    }
}
