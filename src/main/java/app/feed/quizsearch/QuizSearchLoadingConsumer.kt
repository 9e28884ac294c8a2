/*
 * Turns on the quiz search page's loading indicator whenever a query string arrives, ignoring the
 * query's content.
 */
package app.feed.quizsearch

import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class QuizSearchLoadingConsumer constructor(
  private val presenter: PersonalizationQuizSearchPresenter
) : Consumer<String> {
  override fun accept(unused: String) {
    presenter.page.setLoadingVisible2(true)
  }
}
