/*
 * Handles choosing one answer. It passes the item to the caller's callback and reports
 * AnswerSelected to the presenter. It then appends the option to the shared selected list and
 * clears this question's unanswered flag, which UpdateSelectionAction computes.
 */
package app.identity.compose

import events.UiEventHandler
import app.verify.Answer
import app.verify.QuestionAnswer
import com.eldarix.identity.shared.pages.compose.KbaPresenter

class AddSelectionAction(
    private val onItemSelected: (Answer) -> Unit,
    private val item: Answer,
    private val handler: UiEventHandler<KbaPresenter.Event>,
    private val option: QuestionAnswer,
    private val selectionState: SelectionState,
    private val index: Int, // 0 based index
) : () -> Unit {
    override fun invoke() {
        onItemSelected(item)
        handler.handleEvent(KbaPresenter.Event.AnswerSelected(questionAnswer = option))
        val modifiedList = selectionState.items.value.toMutableList<QuestionAnswer>().apply {
            add(option)
        }
        selectionState.items.value = modifiedList
        // index must fall inside the flags array that UpdateSelectionAction sizes to the question
        // count. The element is written in place rather than by replacing the array.
        selectionState.flags.value[index] = false
    }

}
