/*
 * Handles the result of submitting quiz answers, which arrives paired with a Long that is ignored.
 * On success, the presenter moves to its next step according to the question path. Network and
 * server errors hide the loading indicator and show the matching error dialog.
 */
package app.quiz

import app.network.result.ApiResult
import app.ui.ErrorHost
import com.eldarix.network.response.ErrorResponse
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter
import io.reactivex.rxjava3.functions.Consumer

class QuizResultConsumer(
  private val presenter: PersonalizationQuizQuestionPresenter,
) : Consumer<Pair<Long, ApiResult<Void, ErrorResponse>>> {
  /**
   * Only the ApiResult is read; the minimum-wait timer's Long in the pair is ignored.
   */
  override fun accept(next: Pair<Long, ApiResult<Void, ErrorResponse>>) {
    when (val apiResult = next.second) {
      is ApiResult.SuccessResponse<*> -> {
        with(presenter.questionPath) {
          // Inside the FTUX flow, results are loaded until completedJaldelin is set. Once it is
          // set, the user is marked as having completed the quiz before the selections refresh.
          if (isLaunchedFromFTUXFlow) {
            if (!completedJaldelin) {
              presenter.loadResults()
            } else {
              presenter.user.setQuizCompleted(true)
              presenter.refreshSelections()
            }
          } else {
            presenter.refreshSelections()
          }
        }
      }
      is ApiResult.NetworkError -> {
        presenter.page.showLoading(false)
        ErrorHost.ErrorDialogHelper.showNoInternetError(presenter.page, apiResult)
      }
      is ApiResult.ServerErrorResponse -> {
        presenter.page.showLoading(false)
        ErrorHost.ErrorDialogHelper.showError(presenter.page, apiResult)
      }
    }
  }
}
