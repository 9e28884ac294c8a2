/*
 * Models barcode FAQ content: an optional title plus FAQ lists grouped under string keys.
 */
package com.eldarix.network.models.loan

import com.eldarix.network.models.ContextualFAQ
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeFaqs(
  @Json(name = "faq_title")
  val faqTitle: String? = null,
  @Json(name = "faq_questions")
  val faqQuestions: Map<String, List<ContextualFAQ.FAQ>>
)
