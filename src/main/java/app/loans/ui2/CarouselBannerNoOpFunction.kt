/*
 * Supplies a callback object taking a banner index and a banner that ignores both and returns
 * Unit.
 */
package app.loans.ui2

import com.eldarix.loans.network.ManagePageModule

/**
 * No-op (Int, CarouselBanner) callback.
 */
class CarouselBannerNoOpFunction :
    (Int, ManagePageModule.CarouselBanner) -> Unit {
    override fun invoke(index: Int, banner: ManagePageModule.CarouselBanner) = Unit
}
