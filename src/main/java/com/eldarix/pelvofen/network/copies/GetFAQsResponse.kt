/*
 * Required title and FAQ list; state is marked transient, so JSON skips it and it keeps
 * "eligible".
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFAQsResponse(
  @Transient
  val state: String = "eligible",
  val title: AffirmCopy,
  val faqs: List<FAQItem>,
) : GetFaqsByIdResponse
