package com.eldarix.promotions.network

import app.lookup.api.LandingPageData
import app.landing.service.PromotionContext
import promotions.PromotionsResponse

/**
 * The landing page overload takes the page ARI as a separate argument alongside the response.
 */
interface PromotionsDataMapper {

	/**
	 * @param response api response
	 * @return data model response
	 */
	fun mapToDataModel(
		response: GetPromosResponse,
		promotionContext: PromotionContext
	): PromotionsResponse

	/**
	 * @param response api response
	 * @param landingPageAri ARI of the landing page
	 * @return data model response
	 */
	fun mapToDataModel(
		response: LandingPageContent,
		landingPageAri: String
	): LandingPageData
}
