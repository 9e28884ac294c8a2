/*
 * Creates a PersonalizationQuizSearchPresenter for a question path. It wires in the caller's
 * string PublishSubject, three schedulers and a gateway from the SchedulerProviders bundle.
 */
package com.eldarix.feed.personalizationquiz.search;

import app.feed.quizsearch.SchedulerProviders;

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath;

import datetime.TimeMultiplier;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class PersonalizationQuizSearchPresenterFactory implements PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory {
    public final SchedulerProviders dependencies;

    public PersonalizationQuizSearchPresenterFactory(SchedulerProviders dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public PersonalizationQuizSearchPresenter create(PublishSubject<String> publishSubject, PersonalizationQuizQuestionPath personalizationQuizQuestionPath) {
        // Each presenter gets a new TimeMultiplier(0). The caller's PublishSubject is passed by
        // reference, so the caller and the presenter share one subject. The schedulers go in main,
        // io, computation order, unlike the question presenter's io-first order.
        return new PersonalizationQuizSearchPresenter(
            new TimeMultiplier(0),
            this.dependencies.mainScheduler.get(),
            this.dependencies.ioScheduler.get(),
            this.dependencies.computationScheduler.get(),
            publishSubject,
            personalizationQuizQuestionPath,
            this.dependencies.gatewayFactory.get()
        );
    }
}
