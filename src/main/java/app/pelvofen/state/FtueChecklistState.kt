/*
 * Describes the first-time checklist as either loading or loaded info that bundles progress
 * counts, items and the copy for its main, confirmation and completion pages. The nested event
 * class does not implement the state interface; it names one-off UI moments such as showing the
 * checklist sheet, card decline recovery, completion, confirmation or hiding the card bottom
 * sheet.
 */
package app.pelvofen.state

import app.pelvofen.content.SymeDor
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.api.network.rewards.FTUEChecklistItem

sealed interface FtueChecklistState {
    /**
     * The confirmation page is nullable, while the complete page must always be present.
     */
    data class CheckListInfo(
        val tasksCompleted: Int,
        val totalTask: Int,
        val entryCtaCopy: String?,
        val entryCtaSubTitle: String?,
        val checklistItems: List<FTUEChecklistItem>,
        val ftueChecklistPageCopy: FtueChecklistPageCopy,
        val ftueChecklistConfirmationPage: FtueChecklistConfirmationPage?,
        val animatedChecklistIdentifier: String?,
        val ftueChecklistCompletePage: FtueChecklistCompletePage
    ): FtueChecklistState

    data class FtueChecklistPageCopy(
        val title: String,
        val description: String?,
        val pageName: String,
        val terms: AffirmCopy?,
        val countdown: String?
    )

    data class FtueChecklistConfirmationPage (
        val title: String,
        val isPlaying: Boolean = true,
        val identifier: String
    )

    data class FtueChecklistCompletePage(
        val title: String,
        val description: String,
        val cta: SymeDor,
        val lottieAnimationString: String ?,
        val secondaryCta: SymeDor?
    )

    data object CheckListLoading : FtueChecklistState

    sealed class FtueChecklistEvent {
        data object CheckListSheet : FtueChecklistEvent()
        data object CardDeclineRecovery : FtueChecklistEvent()
        data object CheckListCompleted : FtueChecklistEvent()
        data object CheckListConfirmation : FtueChecklistEvent()
        data object CardBottomSheetHidden : FtueChecklistEvent()
    }
}
