/*
 * Supplies a callback object over two indices and two banners that discards every argument and
 * returns Unit, for any place that needs a callback of this shape.
 */
package app.loans.ui2

import com.eldarix.loans.network.ManagePageModule

/**
 * No-op (Int, Int, CarouselBanner, CarouselBanner) callback.
 */
class CarouselBannerPairNoOpFunction :
    (Int, Int, ManagePageModule.CarouselBanner, ManagePageModule.CarouselBanner) -> Unit {
    override fun invoke(
        firstIndex: Int,
        secondIndex: Int,
        firstBanner: ManagePageModule.CarouselBanner,
        secondBanner: ManagePageModule.CarouselBanner,
    ) = Unit
}
