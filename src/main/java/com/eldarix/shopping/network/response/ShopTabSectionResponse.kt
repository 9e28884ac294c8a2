package com.eldarix.shopping.network.response

import Eu.q_2
import Eu.s_2

/**
 * modules has no default, so a response without it cannot be built.
 */
@s_2(generateAdapter = true)
data class ShopTabSectionResponse(
  @q_2(name = "is_user_nta") val isUserNta: Boolean,
  @q_2(name = "universal_search") val searchModule: SearchModule? = null,
  val modules: List<ShopTabSection>
)
