/*
 * Wraps the list of documents sent under the JSON key "documents".
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsDocuments(
    val documents: List<SavingsDocument>
)
