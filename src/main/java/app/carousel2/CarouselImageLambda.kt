/*
 * Binds one carousel image to its title item, the selection callback and an optional message, and
 * on invocation passes all four, in that order, to carouselItem.
 */
package app.carousel2

import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

internal class CarouselImageLambda(
    val carouselImage: FileAsset.ImageAsset.CarouselImage,
    val interactions: TitleItem.TitleItemWithInteractions,
    val onSelect: (OptionItem) -> Unit,
    val message: Message?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A null message is handed through unchanged, so carouselItem alone decides how a missing
        // message affects the item.
        carouselItem(carouselImage, interactions, onSelect, message)
    }
}
