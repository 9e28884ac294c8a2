package app.ui.callbacks

import app.feed.action.ShopAction

/** Starts the personalization quiz with the given questions. */
class QuestionsListMapper(
    private val onEvent: (ShopAction) -> Unit
) : (List<*>) -> Unit {
    override fun invoke(questions: List<*>) {
        // The list is passed on unchanged, even when empty.
        onEvent(ShopAction.PersonalizationQuizGetStartedClickAction(questions))
    }
}
