/*
 * Draws one title option's label as a single centred line, coloured from the current branding
 * according to whether a message is present.
 */
package app.carousel2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import icons.BrandingHost

internal class TextButtonContentLambda(
    val option: OptionItem.TypedOptionItem.TitleOptionItem,
    val message: Message?
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        val title = option.titleItem.title
        // A null message selects the withoutMessage colour and any non-null message the
        // withMessage colour; the branding is fetched on each invocation.
        val color = if (message == null) {
            BrandingHost.getBranding().optionColors.withoutMessage
        } else {
            BrandingHost.getBranding().optionColors.withMessage
        }
        Text(
            text = title,
            color = color,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

}
