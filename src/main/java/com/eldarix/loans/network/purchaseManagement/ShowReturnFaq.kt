package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class ShowReturnFaq(
  @Transient
  val name: ActionName = ActionName.SHOW_RETURN_FAQ,
  // Only present to work around a Moshi warning
  val _moshiWarningFix: Boolean? = null,
) : Action
