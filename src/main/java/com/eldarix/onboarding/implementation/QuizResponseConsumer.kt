/*
 * Handles the personalization quiz result. Success logs a get-started event and appends a quiz
 * page built from the returned questions and earlier responses. A network or server error shows
 * the matching error and replaces history with the home path.
 */
package com.eldarix.onboarding.implementation

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import navigation3.NavigationMode
import com.eldarix.shopping.network.api.anywhere.PersonalizationQuizResponseV2
import io.reactivex.rxjava3.functions.Consumer

class QuizResponseConsumer<T>(
  val presenter: OnboardingEducationPresenter
) : Consumer<ApiResult<PersonalizationQuizResponseV2, ErrorResponse>> {
  override fun accept(
    responseResult: ApiResult<PersonalizationQuizResponseV2, ErrorResponse>
  ) {
    when (responseResult) {
      is ApiResult.SuccessResponse -> {
        val quizGetStartedResponse = responseResult.body!!
        presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_QUIZ_GET_STARTED)
        val questions = quizGetStartedResponse.questions!!
        val responses = quizGetStartedResponse.responses
        // isLaunchedFromFTUXFlow is always true here, and isReturningUser comes from the
        // presenter.
        val personalizationQuizPage = presenter.personalizationQuizProvider.build(
            questions = questions,
            isReturningUser = presenter.isReturningUser,
            responses = responses,
            isLaunchedFromFTUXFlow = true
        )
        // APPEND adds the quiz page on top of the current history, while both error branches
        // replace the history instead.
        presenter.page.navigateWithUpdate(
            personalizationQuizPage,
            NavigationMode.APPEND
        )
      }
      is ApiResult.NetworkError -> {
        presenter.page.showNoInternetError(responseResult)
        val path = presenter.homePathProvider.build()
        presenter.page.replaceHistory(path)
      }
      is ApiResult.ServerErrorResponse -> {
        presenter.page.showError(responseResult)
        val path = presenter.homePathProvider.build()
        presenter.page.replaceHistory(path)
      }
    }
  }
}
