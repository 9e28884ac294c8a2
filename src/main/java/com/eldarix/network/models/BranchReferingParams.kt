package com.eldarix.network.models

import com.squareup.moshi.JsonClass

/**
 * Two boolean flags; Moshi reads and writes them through BranchReferingParamsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BranchReferingParams(
  val firstSessionKey: Boolean,
  val branchClickedLink: Boolean
)
