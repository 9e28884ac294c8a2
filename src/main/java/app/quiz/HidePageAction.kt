/*
 * Turns off the presenter page's loading indicator when run as an RxJava Action.
 */
package app.quiz

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter
import io.reactivex.rxjava3.functions.Action

class HidePageAction(
  private val presenter: PersonalizationQuizQuestionPresenter,
) : Action {
  override fun run() {
    presenter.page.showLoading(false)
  }
}
