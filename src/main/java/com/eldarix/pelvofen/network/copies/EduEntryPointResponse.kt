/*
 * Carries the education entry point copy: an optional AffirmCopy title and an optional icon
 * string.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class EduEntryPointResponse(
  val title: AffirmCopy?,
  val icon: String?,
)
