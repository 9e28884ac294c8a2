package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.carousel3.CarouselSection
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import kotlinx.collections.immutable.ImmutableList
import app.modifier.addIf
import app.capture.onSeen

/**
 * Only banners that carry an impression are tracked when seen. Their button and close clicks go
 * straight to the callbacks.
 */
@Composable
fun showBannerCarousel(
    banners: ImmutableList<ManagePageModule.CarouselBanner>,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onButtonClick: (InteractionTrackerEvent, Action) -> Unit,
    onCloseButtonClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Scrolling is ignored. The lambda is remembered once, so the carousel gets the same instance
    // on every recomposition.
    val onScroll = remember { { _: Int, _: ImmutableList<ManagePageModule.CarouselBanner> -> } }
    // Each item is keyed by the banner object at index. index must fall inside
    // initialChildVisibleData.
    val key = remember {
        { _: Int, _: Int, initialChildVisibleData: List<ManagePageModule.CarouselBanner>, index: Int ->
            initialChildVisibleData[index]
        }
    }
    // onSeen is attached only when hasImpression is true, which is what keeps the !! on
    // banner.impression from throwing.
    CarouselSection(
        modifier = modifier,
        data = banners,
        onScroll = onScroll,
        key = key,
        carouselItem = { _: Int, banner: ManagePageModule.CarouselBanner ->
            val hasImpression = banner.impression != null
            val trackImpression = remember<Modifier.() -> Modifier>(onImpression, banner) {
                { onSeen { onImpression(banner.impression!!) } }
            }
            CarouselBanner(banner, onButtonClick, onCloseButtonClick, Modifier.addIf(hasImpression, trackImpression))
        },
    )
}
