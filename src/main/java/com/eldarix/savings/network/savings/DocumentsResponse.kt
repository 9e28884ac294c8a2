package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

/**
 * Response model for a list of documents
 */
@JsonClass(generateAdapter = true)
data class DocumentsResponse(
    val documents: List<Document>
)
