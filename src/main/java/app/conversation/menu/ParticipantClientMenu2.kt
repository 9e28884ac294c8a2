package app.conversation.menu

import androidx.compose.ui.Modifier
import app.drawable2.R
import app.scaffold.Buttons
import chat.feed2.OptionSelectReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import icons.BrandingHost
import r1.C_2
import r1.o_2
import w0.d0_2
import z0.l_2

object ParticipantClientMenu2 {

    @JvmStatic
    fun ShowMenu(
        menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
        onSelectMenuItem: OptionSelectReference,
        composer: l_2?,
        changed: Int
    ) {
        // Throws NullPointerException when composer is null, even though the parameter type allows
        // null.
        val restartComposer = composer!!.h(868112090)
        val modifier = Modifier
        val title = p1.h_2.c(restartComposer, R.smi_participant_client_menu_title_accessibility)

        // Remembers the semantics block for as long as the title stays the same
        restartComposer.N(-1240110106)
        val titleChanged = restartComposer.M(title)
        var semantics = restartComposer.z()
        // The stored block is replaced only when the title differs or the slot still holds
        // l_2.a_2.a, so an unchanged title reuses the same instance.
        if (titleChanged || semantics === l_2.a_2.a) {
            semantics = MenuTitleSemantics(title)
            restartComposer.q(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = semantics as (C_2) -> Unit
        restartComposer.X(false)

        Buttons.CardMenu(
            o_2.b(
                modifier,
                false,
                semanticsBlock
            ),
            true,
            d0_2.a(BrandingHost.getBranding(restartComposer).colors.surface, restartComposer),
            H0.b_2.c(374823371, MenuItemsContent(menuItems, onSelectMenuItem), restartComposer),
            restartComposer,
            3120,
            0
        )

        // When Z() returns a scope, it receives a ParticipantMenuContent that calls ShowMenu again
        // with the same items, callback and changed value.
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = ParticipantMenuContent(menuItems, onSelectMenuItem, changed)
        }
    }
}
