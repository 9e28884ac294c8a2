/*
 * Carries two required boolean flags that Moshi reads and writes as JSON.
 */
package com.eldarix.branch.manager

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BranchReferingParams(
  val firstSessionKey: Boolean,
  val branchClickedLink: Boolean
)
