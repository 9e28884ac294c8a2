/*
 * A fallback search result that carries only copy content. Its type is transient with a fixed
 * default, so JSON never sets it.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

/**
 * Fallback search result object
 */
@JsonClass(generateAdapter = true)
data class Fallback (

    @field:Transient
    val type: Type = Type.fallback,

    val content: AffirmCopy

) : MerchantsSearchResult.SearchResult {

    /**
     * Values: fallback
     */
    enum class Type {
        fallback;
    }}
