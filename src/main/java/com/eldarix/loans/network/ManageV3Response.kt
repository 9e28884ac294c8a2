/*
 * Models a manage response as either a flat list of modules or a list of tabs, and each variant
 * gets a generated Moshi adapter.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList

sealed class ManageV3Response {

  @JsonClass(generateAdapter = true)
  data class ManageV3Plain(
      val modules: ImmutableList<ManageV3Module>
  ) : ManageV3Response()

  @JsonClass(generateAdapter = true)
  data class ManageV3WithTabs(
      val tabs: ImmutableList<ManageV3Tab>
  ) : ManageV3Response()
}
