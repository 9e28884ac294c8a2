/*
 * Wraps the required list of SavingsDocument entries under the JSON key "documents".
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsDocuments(val documents: List<SavingsDocument>)
