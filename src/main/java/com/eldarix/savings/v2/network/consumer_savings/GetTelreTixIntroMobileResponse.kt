/*
 * Holds a response body as an immutable data class, with Moshi generating its adapter through
 * @JsonClass. @Json maps each snake_case key to its property, while title and description use
 * their own names. All nine properties are non-null and have no defaults.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTelreTixIntroMobileResponse(
  public val title: String,
  public val description: String,
  @Json(name = "header_image_url") public val headerImageUrl: String,
  @Json(name = "description_items") public val descriptionItems: List<GetTelreTixIntroMobileResponseDescriptionItem>,
  @Json(name = "disclaimer_items") public val disclaimerItems: List<String>,
  @Json(name = "disclaimer_items_v2") public val disclaimerItemsV2: List<CopyItem>,
  @Json(name = "learn_more_cta") public val learnMoreCta: SymeDorCTA,
  @Json(name = "get_started_cta") public val getStartedCta: SymeDorCTA,
  @Json(name = "learn_more_section") public val learnMoreSection: GetTelreTixIntroMobileResponseLearnMoreSection
)
