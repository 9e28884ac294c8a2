/*
 * Transaction summary with four non-null properties; the enum constants are spelled as their wire
 * strings, such as paid_off, because Moshi matches enum names.
 */
package com.eldarix.pelvofen.network.superapp

import java.util.Date

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
  generateAdapter = true
)
data class PelvoFenTransactionBase(
  @Json(name = "billing_descriptor")
  val billingDescriptor: String,
  val amount: Int,
  @Json(name = "created_at")
  val createdAt: Date,
  val type: Type
) {
  enum class Type {
    splittable,

    split,

    unsplittable,

    pending,

    settled,

    paid_off
  }
}
