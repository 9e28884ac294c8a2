/*
 * Moshi model for three nullable section objects, read and written by
 * GetPayWithYourSavingsEduCopyJsonAdapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPayWithYourSavingsEduCopy (
  val section_1: GetPayWithYourSavingsEduCopySection1?,
  val section_2: GetPayWithYourSavingsEduCopySection2?,
  val section_3: GetPayWithYourSavingsEduCopySection3?
)
