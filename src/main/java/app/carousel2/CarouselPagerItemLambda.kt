/*
 * Renders one page of the carousel pager. It works out how far the page sits from the pager's
 * current position, scales and fades the page by that distance, clips it to rounded corners and
 * draws the matching carousel item inside.
 */
package app.carousel2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import icons.Dimensions
import kotlin.math.abs

internal class CarouselPagerItemLambda(
    private val pagerState: PagerState,
    private val format: ChoicesFormat.CarouselFormat,
    private val items: List<TitleItem.TitleItemWithInteractions>,
    private val onSelect: (OptionItem) -> Unit,
    private val message: Message?
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // This is the signed distance in pages. For example, currentPage 2 with fraction 0.0 and
        // page 3 gives -1, so scale is 0.75 + 0 * 0.25 = 0.75, while the current page gets 1.0.
        val pageOffset =
            pagerState.currentPage - page + pagerState.currentPageOffsetFraction
        // Pages shrink and fade as they move away from the current one.
        val scale = 0.75f + (1f - abs(pageOffset)) * 0.25f
        // The layer block is reused while scale stays the same and rebuilt when it changes.
        val function = remember(scale) { GraphicsScaleLambda(scale) }
        // Scale never exceeds 1 but drops below 0 from five pages away, so alpha clamps it to
        // 0..1.
        Box(
            modifier = Modifier
                .graphicsLayer(function)
                .alpha(scale.coerceIn(0f, 1f))
                .clip(RoundedCornerShape(Dimensions.Carousel.cornerRadius))
        ) {
            // page must be a valid index into items; the image is looked up in the format by that
            // same item.
            carouselItem(
                carouselImage = format.findImageByInteractionItem(items[page]),
                item = items[page],
                onSelect = onSelect,
                message = message
            )
        }
    }
}
