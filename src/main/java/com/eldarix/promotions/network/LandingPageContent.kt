package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The landing page content. */
@JsonClass(generateAdapter = true)
public data class LandingPageContent(
  @Json(name = "bottom_sheet_content") public val bottomSheetContent: BottomSheetContent,
  @Json(name = "tracker_v3") public val trackerV3: ShopTrackerV3?,
) {
  /** The landing page bottom sheet content. */
  @JsonClass(generateAdapter = true)
  public data class BottomSheetContent(
    val title: AffirmarkSection,
    @Json(name = "disclosure_text") val disclosureText: AffirmarkSection,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "cta_text") val ctaText: String,
  )
}
