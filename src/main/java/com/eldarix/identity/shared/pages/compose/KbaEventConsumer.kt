/*
 * Turns each KBA page event into work on the presenter: back presses go to the presenter's
 * navigation, answer selections update the stored page state, the continue press sends the chosen
 * answers and hands the outcome to the result handler, and the incomplete error only records an
 * impression. The consumer keeps no state of its own. Answers live in the presenter's view model,
 * and the submit subscription is added to the presenter's disposables, so clearing those cancels a
 * request in flight.
 */
package com.eldarix.identity.shared.pages.compose

import com.eldarix.checkout.api.network.request.SubmitKbaAnswersRequest
import com.eldarix.identity.shared.pages.compose.KbaPresenter.Event
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import analytics.events3.LoanFlowStep
import app.onboarding.state.PfResult
import app.verify.KbaState
import app.verify.QuestionAnswer

class KbaEventConsumer(
    private val presenter: KbaPresenter,
) : Consumer<Event> {

    override fun accept(event: Event) {
        when (event) {
            Event.BackButtonClicked -> {
                presenter.onBackPressed()
            }

            is Event.AnswerSelected -> {
                with(presenter.viewModel) {
                    val answer = event.questionAnswer
                    // Replaces the answer to the same question, or appends a new one
                    pageState.value.chosenAnswers.apply {
                        // The match is found by questionAri and its position by indexOf. With
                        // answers for questions A and B stored, a new answer for A overwrites
                        // index 0, while an answer for C is appended at index 2.
                        val existingAnswerIndex = indexOf(firstOrNull { it?.questionAri == answer.questionAri })
                        if (isNotEmpty() && existingAnswerIndex >= 0) set(existingAnswerIndex, answer) else add(answer)
                    }.also { chosenAnswers ->
                        pageState.value = pageState.value.copy(
                            chosenAnswers = chosenAnswers,
                            isLoading = false,
                        )
                    }
                }
            }

            Event.ContinuePressed -> {
                presenter.trackingGateway.trackEvent("kba_cta_tapped")
                // Only checkout pf KBA data can be submitted. Any other state throws.
                val verifyRequiredData = when (presenter.data) {
                    is KbaState.CheckoutPfKbaData -> presenter.data
                    else -> error("Unknown kba data: ${presenter.data}")
                }
                with(verifyRequiredData) {

                    val chosenAnswers = presenter.viewModel.pageState.value.chosenAnswers

                    // The submit step is tracked before the request is built, so it is recorded
                    // even when the request later fails.
                    coordinator.trackAction(LoanFlowStep.submit_kba)

                    // Null entries are dropped before mapping, so only real selections are sent,
                    // in the order they were stored.
                    presenter.disposables += coordinator.submitStep(
                        submitKbaUrl.pfUrl,
                        SubmitKbaAnswersRequest(chosenAnswers.filterNotNull().mapToKbaRequestAnswer()),
                    )
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe {
                            // Loading is switched on when the request is subscribed and switched
                            // off in doFinally, which runs after success, error or disposal alike.
                            presenter.viewModel.pageState.value =
                                presenter.viewModel.pageState.value.copy(isLoading = true)
                        }
                        .doFinally {
                            presenter.viewModel.pageState.value =
                                presenter.viewModel.pageState.value.copy(isLoading = false)
                        }
                        .subscribeBy(
                            // A failed request with no response to show ends in the generic network error.
                            onError = { presenter.pfResultHandler.handleResult(PfResult.PfEffect.NetworkErrorEffect()) },
                            onSuccess = { response -> presenter.pfResultHandler.handleResult(response) },
                        )
                }
            }

            Event.IncompleteErrorShown -> {
                presenter.trackingGateway.trackImpression("kba_not_completed_error_shown")
            }
        }
    }

    private fun List<QuestionAnswer>.mapToKbaRequestAnswer() = map {
        SubmitKbaAnswersRequest.KbaRequestAnswer(
            it.questionAri,
            it.answerAri,
        )
    }
}
