/*
 * Shows the participant client menu as a card. ShowMenu opens a restart group, attaches remembered
 * title semantics, and hands the options to MenuItemsContent for the card body. It then registers
 * ParticipantMenuContent so that a recomposition reruns ShowMenu with the same items and callback.
 * Each start call must stay paired with its matching end call, in this order.
 */
package app.conversation.menu

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.drawable2.R
import app.scaffold.Buttons
import chat.feed2.OptionSelectReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import icons.BrandingHost
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.Composer

object ParticipantClientMenu2 {

    @JvmStatic
    fun ShowMenu(
        menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
        onSelectMenuItem: OptionSelectReference,
        composer: Composer?,
        changed: Int
    ) {
        // composer must be non-null; the !! throws NullPointerException otherwise.
        val restartComposer = composer!!.startRestartGroup(868112090)
        val modifier = Modifier
        val title = androidx.compose.ui.res.stringResource(R.smi_participant_client_menu_title_accessibility)

        // Remembers the semantics block for as long as the title stays the same
        restartComposer.startReplaceGroup(-1240110106)
        val titleChanged = restartComposer.changedInstance(title)
        var semantics = restartComposer.rememberedValue()
        // The stored block is replaced only when the title differs or the slot still holds
        // Composer.Companion.Empty, so an unchanged title reuses the same instance.
        if (titleChanged || semantics === Composer.Companion.Empty) {
            semantics = MenuTitleSemantics(title)
            restartComposer.updateRememberedValue(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
        restartComposer.endReplaceGroup()

        Buttons.CardMenu(
            modifier.semantics(
                false,
                semanticsBlock
            ),
            true,
            ColorSchemeKt.a(BrandingHost.getBranding(restartComposer).colors.surface, restartComposer),
            androidx.compose.runtime.internal.rememberComposableLambda(374823371, MenuItemsContent(menuItems, onSelectMenuItem), restartComposer),
            restartComposer,
            3120,
            0
        )

        // endRestartGroup returns null when nothing in the group can trigger a recomposition, and
        // in that case no restart lambda is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ParticipantMenuContent(menuItems, onSelectMenuItem, changed))
        }
    }
}
