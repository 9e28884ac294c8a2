package com.eldarix.experimentation.models

import Eu.s_2

/**
 * Both fields are required, and the generated adapter throws if either one is missing or null.
 */
@s_2(generateAdapter = true)
data class AXPErrorResponse(
  val message: String,
  val path: String
)
