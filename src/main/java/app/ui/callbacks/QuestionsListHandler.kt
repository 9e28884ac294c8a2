/*
 * Wraps a list of quiz questions in PersonalizationQuizGetStartedClickAction and passes it to
 * onQuestions. An empty list is passed on unchanged.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import com.eldarix.shopping.network.api.anywhere.QuizQuestion

class QuestionsListHandler(
  private val onQuestions: (ShopAction) -> Unit
) : (List<QuizQuestion>) -> Unit {
  override fun invoke(listStyling: List<QuizQuestion>) {
    onQuestions(ShopAction.PersonalizationQuizGetStartedClickAction(listStyling))
  }
}
