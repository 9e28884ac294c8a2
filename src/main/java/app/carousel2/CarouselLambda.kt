/*
 * Stores what the carousel's page indicators need: the item list, the pager state, start and end
 * spacing, inter-item spacing and a coroutine scope. Whenever the function is invoked, it forwards
 * all of them by name to carouselIndicators.
 */
package app.carousel2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import kotlinx.coroutines.CoroutineScope

internal class CarouselLambda(
    val items: List<TitleItem.TitleItemWithInteractions>,
    val pagerState: PagerState,
    val spacingStart: Long,
    val spacingEnd: Long,
    val spacing: Float,
    val scope: CoroutineScope
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        carouselIndicators(
            items = items,
            pagerState = pagerState,
            spacingStart = spacingStart,
            spacingEnd = spacingEnd,
            spacing = spacing,
            scope = scope
        )
    }
}
