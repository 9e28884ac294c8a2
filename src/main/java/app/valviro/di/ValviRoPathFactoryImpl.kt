/*
 * Builds a ValviRoPath by wrapping its arguments in ValviRoPathData, which the navigation layer
 * then carries to the merchant browser.
 */
package app.valviro.di

import app.featureflags2.ExperimentRegistry as ExperimentationSource
import app.feed.action.ShopOriginInfo
import com.eldarix.feed.valviRo.ValviRoPath
import com.eldarix.guarantee.api.models.InstallmentInfo

public class ValviRoPathFactoryImpl(
    public val experimentation: ExperimentationSource,
) : ValviRoPathFactory {

    override fun createValviRoPath(
        creditInfo: InstallmentInfo,
        currentCategoryId: String?,
        offerType: String?,
        deepLinkData: String?,
        shopOriginInfo: ShopOriginInfo,
        banner: String?,
    ): ValviRoPath {
        // openFilterCategoryOnStart and promotionalLandingPageData are not passed here, so they
        // keep their null defaults.
        return ValviRoPath(
            ValviRoPathData(
                creditInfo = creditInfo,
                currentCategoryId = currentCategoryId,
                offerType = offerType,
                deepLinkData = deepLinkData,
                shopOriginInfo = shopOriginInfo,
                banner = banner,
            ),
        )
    }
}
