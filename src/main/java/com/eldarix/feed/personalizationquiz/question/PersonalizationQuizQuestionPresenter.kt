/*
 * Drives one quiz question step, taking the question list and step index from its path and fixing
 * the current question's id when the presenter is constructed. The page is lateinit and has to be
 * assigned before loadResults or refreshSelections runs. loadResults observes a prompt experience
 * through the factory, loads it on ioScheduler and passes the result to pfResultHandler on
 * uiScheduler, adding the subscription to disposables. refreshSelections hands the page a freshly
 * built path list.
 */
package com.eldarix.feed.personalizationquiz.question

import analytics.CombinedAnalyticsTracker
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.models.anywhere.QuizChoice
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult
import datetime.TimeMultiplier
import app.identity.ui.ListOrQuizExitHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import loaders.ChangeObserverFactory
import navigation3.NavigationMode
import app.onboarding.state.PfResultHandler
import app.guarantee.jaldelin.PromptVariant
import app.quiz.HidePageAction
import app.tabs.HomePathProvider
import app.user2.User2

class PersonalizationQuizQuestionPresenter(
    val questionPath: PersonalizationQuizQuestionPath,
    val feedInternalGateway: FeedInternalGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    private val pfResultHandler: PfResultHandler,
    private val guaranteeCoordinatorFactory: ChangeObserverFactory,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val delayScheduler: Scheduler,
    val timeMultiplier: TimeMultiplier,
    val user: User2,
    private val homePathProvider: HomePathProvider,
) {
    val questions = questionPath.quizQuestions
    val currentIndex = questionPath.step
    /**
     * Evaluated at construction, so a step outside the question list throws
     * IndexOutOfBoundsException here.
     */
    val questionId = questions[currentIndex].questionId

    lateinit var page: PersonalizationQuizQuestionPage

    val disposables = CompositeDisposable()
    var attemptCount = 0

    internal fun loadResults() {
        // first() throws NoSuchElementException if build() returns an empty list, and only the
        // first entry reaches the exit handler.
        val pageOptions = homePathProvider.build().first()

        val callback = ListOrQuizExitHandler(1, this, pageOptions)
        val cachedExperience = guaranteeCoordinatorFactory.observe(callback, true)
        // showLoading(true) runs on the thread that calls loadResults, because subscribeOn signals
        // onSubscribe before it switches to ioScheduler. HidePageAction, given this presenter,
        // runs in doFinally after success, error or disposal.
        cachedExperience.load(null, PromptVariant.NewUserExperience)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.showLoading(true) }
            .doFinally(HidePageAction(presenter = this)).subscribeBy(onSuccess = pfResultHandler::handle, onError = { })
            .addTo(disposables)
    }

    /**
     * Unlike loadResults, which keeps only the first entry, this passes the whole built list to
     * the page.
     */
    internal fun refreshSelections() {
        val appendedList = homePathProvider.build()
        page.replaceHistory(appendedList)
    }

    interface Factory {
        fun create(
            questionPath: PersonalizationQuizQuestionPath,
        ): PersonalizationQuizQuestionPresenter
    }

    companion object {
        /**
         * Keeps selected entity ids in list order. For example, A(selected), B, C(selected) gives
         * [A, C], and an empty input gives an empty mutable list.
         */
        fun collectSelections(choices: List<QuizChoice>): MutableList<String> =
            choices.filter { it.isSelected }.map { it.entityId }.toMutableList()

        /**
         * Yields one ari per result, keeping order and duplicates.
         */
        fun toMerchantAris(choices: List<QuizSearchResult>): List<String> =
            choices.map { it.merchantAri }.toList()
    }
}
