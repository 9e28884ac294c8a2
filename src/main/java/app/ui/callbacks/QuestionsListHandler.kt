package app.ui.callbacks

import app.feed.action.ShopAction

/**
 * Forwards the quiz question list unchanged into a get-started click action.
 */
class QuestionsListHandler(
  private val onQuestions: (ShopAction) -> Unit
) : (List<StylingQuiz>) -> Unit {
  override fun invoke(listStyling: List<StylingQuiz>) {
    onQuestions(ShopAction.PersonalizationQuizGetStartedClickAction(listStyling))
  }
}
