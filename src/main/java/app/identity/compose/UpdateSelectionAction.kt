/*
 * Runs when the user tries to continue on the KBA page. It rebuilds one flag per question, true
 * where no selected answer's questionAri equals that question's ari, and replaces the shared flags
 * array. It then reports either IncompleteErrorShown or ContinuePressed. For example, with three
 * questions and answers only for the first and third, the flags are [false, true, false], so the
 * error event is sent.
 */
package app.identity.compose

import events.UiEventHandler
import app.identity.KbaPageState
import com.eldarix.identity.shared.pages.compose.KbaPresenter

class UpdateSelectionAction(
    private val options: KbaPageState,
    private val selectionState: SelectionState,
    private val eventHandler: UiEventHandler<KbaPresenter.Event>,
) : () -> Unit {
    override fun invoke() {
        // true marks a question that has no selected answer yet
        selectionState.flags.value = BooleanArray(options.questions.size) { index ->
            val shouldHideRadio = selectionState.items.value.any { selectedAnswer ->
                selectedAnswer.questionAri == options.questions[index].ari
            }.not()
            shouldHideRadio
        }

        // A single unanswered question is enough to block continuing. With zero questions the
        // array is empty, so ContinuePressed is sent.
        val shouldDisableButton = selectionState.flags.value.any { it }

        if (shouldDisableButton) {
            eventHandler.handleEvent(KbaPresenter.Event.IncompleteErrorShown)
        } else {
            eventHandler.handleEvent(KbaPresenter.Event.ContinuePressed)
        }
    }
}
