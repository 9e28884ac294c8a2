/*
 * Describes a UK BACS bank account as a BankAccount. It is read and written through a Moshi
 * adapter generated from this class, and each property maps to the snake_case key given in its
 * @Json name.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * bankName, state, accountHolderType and userName have defaults, so the JSON may omit them. The
 * non-null properties without defaults, such as sortCode, hasActiveMandate and autopayCount, must
 * be present.
 */
@JsonClass(generateAdapter = true)
data class UkBacs(
  @Json(name = "id")
  override val id: String,
  @Json(name = "type")
  override val type: String,
  @Json(name = "bank_name")
  override val bankName: String? = null,
  @Json(name = "user_label")
  val userLabel: String?,
  @Json(name = "state")
  override val state: String = Instrument.InstrumentState.Confirmed.state,
  @Json(name = "routing_number")
  val routingNumber: String,
  @Json(name = "has_active_mandate")
  val hasActiveMandate: Boolean,
  @Json(name = "account_number")
  override val accountNumber: String,
  @Json(name = "sort_code")
  val sortCode: String,
  @Json(name = "remove_warning")
  override val removeWarning: Instrument.RemoveInstrumentWarning?,
  @Json(name = "autopay_count")
  override val autopayCount: Int,
  @Json(name = "account_holder_type")
  override val accountHolderType: BankAccount.AccountHolderType? = null,
  @Json(name = "name")
  override val userName: String? = null
) : BankAccount
