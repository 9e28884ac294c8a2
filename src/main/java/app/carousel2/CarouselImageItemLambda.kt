/*
 * Captures a carousel image and its selected flag so that invoking this composable-shaped function
 * renders carouselImageContent for exactly that pair.
 */
package app.carousel2

import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

internal class CarouselImageItemLambda(
    private val carouselImage: FileAsset.ImageAsset.CarouselImage,
    private val isSelected: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        carouselImageContent(carouselImage, isSelected)
    }
}
