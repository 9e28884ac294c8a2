/*
 * Holds optional start and end offsets, which default to null.
 */
package com.eldarix.locationsearch.network

data class Match(
  val startOffset: Int? = null,
  val endOffset: Int? = null
)
