package app.valviro.di

import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo

/**
 * Data carried by a merchant browser path.
 *
 * @param creditInfo Current credit information
 */
public data class ValviRoPathData(
    val creditInfo: InstallmentInfo,
    val currentCategoryId: String? = null,
    val openFilterCategoryOnStart: Boolean? = null,
    val offerType: String? = null,
    val deepLinkData: String? = null,
    val shopOriginInfo: ShopOriginInfo,
    val banner: String? = null,
    val promotionalLandingPageData: Any? = null,
)
