/*
 * Holds a carousel choices format, its message and a selection callback, and exposes them as a
 * function taking a Composer and an Int, the shape Compose uses for composable lambdas, so that
 * each invocation renders carouselContent from the stored values.
 */
package app.carousel2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

internal class CarouselFormatLambda(
    private val modifier: Modifier,
    private val format: ChoicesFormat.CarouselFormat,
    private val message: Message?,
    private val onSelect: (OptionItem) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        carouselContent(
            format = format,
            message = message,
            onSelect = onSelect
        )
    }

}
