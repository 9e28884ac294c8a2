/*
 * Shows the loan banners in a carousel and reports each banner's impression once it is seen.
 * Button and close callbacks go straight to each banner card. Page-seen and page-change events are
 * accepted but dropped. Impression tracking is added only for banners that carry an impression, so
 * the non-null assertion inside it is reached only for those banners.
 */
@file:JvmName("BannerCarousel")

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
 * The banners list is passed as is, so the carousel shows one card per entry in that order, and an
 * empty list yields no cards.
 */
@Composable
fun showBannerCarousel(
    banners: ImmutableList<ManagePageModule.CarouselBanner>,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onButtonClick: (InteractionTrackerEvent?, Action) -> Unit,
    onCloseButtonClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Page views and page changes are ignored. The lambdas are remembered once, so the carousel
    // gets the same instances on every recomposition.
    val onPageSeen = remember { { _: Int, _: ManagePageModule.CarouselBanner -> } }
    val onPageChange = remember {
        { _: Int, _: Int, _: ManagePageModule.CarouselBanner, _: ManagePageModule.CarouselBanner -> }
    }
    // Inside each card, the tracking modifier is remembered per callback and banner, so a new
    // impression lambda is built only when one of them changes.
    CarouselSection(
        modifier = modifier,
        itemList = banners,
        onPageSeen = onPageSeen,
        onPageChange = onPageChange,
        cardContent = { _: Int, banner: ManagePageModule.CarouselBanner ->
            val hasImpression = banner.impression != null
            val trackImpression = remember<Modifier.() -> Modifier>(onImpression, banner) {
                { onSeen { onImpression(banner.impression!!) } }
            }
            CarouselBanner(banner, onButtonClick, onCloseButtonClick, Modifier.addIf(hasImpression, trackImpression))
        },
    )
}
