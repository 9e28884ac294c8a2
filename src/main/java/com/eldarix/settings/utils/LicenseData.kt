package com.eldarix.settings.utils

import com.squareup.moshi.JsonClass

/** Model of a license notice entry. */
@JsonClass(generateAdapter = true)
internal data class LicenseData(
  val name: String,
  val url: String,
  val copyright: String? = null,
  val license: String? = null
)
