/*
 * Models the manage page response as one of two shapes: a flat module list, or tabs that each hold
 * their own modules.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList

sealed class ManagePageResponse {
  @JsonClass(generateAdapter = true)
  data class ManagePagePlain(val modules: ImmutableList<ManagePageModule>) : ManagePageResponse()

  @JsonClass(generateAdapter = true)
  data class ManagePageWithTabs(val tabs: ImmutableList<ManagePageTab>) : ManagePageResponse()
}
