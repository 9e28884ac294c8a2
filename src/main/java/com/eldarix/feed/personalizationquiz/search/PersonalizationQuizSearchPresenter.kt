/*
 * Runs search for the quiz search page. attachPage stores the page and subscribes to its
 * searchPublisher, and detachPage disposes that subscription. Each query passes a loading
 * consumer, is debounced on delayScheduler, is dropped when equal to the previous query, is mapped
 * to a request, and is delivered on uiScheduler.
 */
package com.eldarix.feed.personalizationquiz.search

import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPath
import datetime.TimeMultiplier
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.feed.quizsearch.QuizSearchLoadingConsumer
import app.feed.quizsearch.QuizSearchRequestMapper
import app.feed.quizsearch.QuizSearchResultConsumer

class PersonalizationQuizSearchPresenter(
    timeMultiplier: TimeMultiplier,
    private val uiScheduler: Scheduler,
    val ioScheduler: Scheduler,
    private val delayScheduler: Scheduler,
    private val searchPublisher: PublishSubject<String>,
    val questionPath: PersonalizationQuizQuestionPath,
    val feedInternalGateway: FeedInternalGateway,
) {
    fun attachPage(page: PersonalizationQuizSearchPage) {
        this.page = page
        // switchMapSingle disposes the in-flight request when a newer distinct query arrives. For
        // example, typing ab and then abc within the debounce window sends only abc on.
        searchDisposable = searchPublisher
            .doOnNext(QuizSearchLoadingConsumer(this))
            .debounce(debounceMillis, TimeUnit.MILLISECONDS, delayScheduler)
            .distinctUntilChanged()
            .switchMapSingle(QuizSearchRequestMapper(this))
            .observeOn(uiScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(QuizSearchResultConsumer(this))
    }

    fun detachPage() {
        // A no-op if attachPage never ran.
        searchDisposable?.dispose()
    }

    /**
     * A base of 300 ms passed through timeMultiplier.scale. It is declared below the methods but
     * set at construction, before attachPage can run.
     */
    private val debounceMillis = timeMultiplier.scale(300L)
    private var searchDisposable: Disposable? = null
    lateinit var page: PersonalizationQuizSearchPage

    interface PersonalizationQuizSearchPresenterFactory {
        fun create(
            searchPublisher: PublishSubject<String>,
            questionPath: PersonalizationQuizQuestionPath,
        ): PersonalizationQuizSearchPresenter
    }
}
