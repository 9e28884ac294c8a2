/*
 * Shows the presenter page's loading indicator when handed a Disposable, the value RxJava passes
 * as a subscription starts; the Disposable itself is unused.
 */
package app.quiz

import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(
  private val presenter: PersonalizationQuizQuestionPresenter,
) : Consumer<Disposable> {
  override fun accept(disp: Disposable) {
    presenter.page.showLoading(true)
  }
}
