/*
 * Holds an optional FAQ title and lists of FAQs grouped by string key; @Json maps snake_case keys
 * to these properties.
 */
package com.eldarix.loans.network

import com.eldarix.mobile.faq.network.api.models.ContextualFAQ
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BarcodeFaqs(
        @Json(name = "faq_title")
        val faqTitle: String? = null,
        @Json(name = "faq_questions")
        val faqQuestions: Map<String, List<ContextualFAQ.FAQ>>,
    )
