/*
 * Holds the list of documents carried under a single documents key, which Moshi reads and writes
 * through SavingsDocumentsJsonAdapter.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsDocuments(
  val documents: List<SavingsDocument>
)
