package app.identity.compose

import app.verify.Answer
import app.verify.QuestionAnswer
import com.eldarix.identity.shared.pages.compose.KbaPresenter
import events.UiEventHandler

/**
 * A tap on one answer of a KBA question: marks the answer selected in its group, keeps it as the
 * question's only chosen answer, clears the question's missing-answer flag and reports the choice.
 */
class AddSelectionAction(
    private val onItemSelected: (Answer?) -> Unit,
    private val answer: Answer,
    private val eventHandler: UiEventHandler<KbaPresenter.Event>,
    private val questionAnswer: QuestionAnswer,
    private val selectionState: SelectionState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onItemSelected(answer)
        selectionState.items.value =
            selectionState.items.value.filter { it.questionAri != questionAnswer.questionAri } + questionAnswer
        val flags = selectionState.flags.value
        if (index in flags.indices && flags[index]) {
            selectionState.flags.value = flags.copyOf().also { it[index] = false }
        }
        eventHandler.handleEvent(KbaPresenter.Event.AnswerSelected(questionAnswer))
    }
}
