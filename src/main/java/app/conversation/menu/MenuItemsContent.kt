/*
 * Lays out a participant client menu inside a column, drawing one card menu item per option in
 * list order. Each item gets its own click handler that reports that option, and its surface,
 * content and divider colors come from the current branding. An empty list draws nothing.
 */
package app.conversation.menu

import app.scaffold.Buttons
import androidx.compose.foundation.layout.ColumnScope
import chat.feed2.OptionSelectReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import icons.BrandingHost
import androidx.compose.ui.text.TextStyle
import w0.N_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer

/**
 * Content display function for menu items in a column scope
 */
class MenuItemsContent(
    val items: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    val onSelect: OptionSelectReference
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x51 equals 16; for example, changed 16 skips while
        // the composer is skipping, and changed 17 redraws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            items.forEachIndexed { index, item ->
                val title = item.title
                // A new action is built for each item on every run, so each click reports its own
                // item to onSelect.
                val onClick = MenuItemSelectAction(onSelect, item)
                // Marks the last entry of the menu
                val isLast = index + 1 == items.size
                val textStyle = TextStyle.a(MaterialTheme.a(composer).i, 0L, 0L, FontWeight.i, null, 0L, null, 0, 0L, null, null, 16777211)
                // Branding is looked up three times per item, once for each color passed.
                Buttons.CardMenuItem(
                    null, title, null, null, onClick, isLast, 5, textStyle,
                    N_2.d(
                        BrandingHost.getBranding(composer).colors.surface,
                        BrandingHost.getBranding(composer).colors.onSurface,
                        composer,
                        12
                    ),
                    BrandingHost.getBranding(composer).colors.divider, composer, 0, 13
                )
            }
        }
    }
}
