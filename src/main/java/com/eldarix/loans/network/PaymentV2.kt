/*
 * Immutable holder for one payment entry, read from and written to JSON by PaymentV2JsonAdapter;
 * every non-null property without a default must be present in the payload, while the four
 * defaulted ones may be left out.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses PaymentV2JsonAdapter, which applies the defaults below only
 * when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class PaymentV2(
  val loanAri: String,
  val title: String,
  val subtitle: AffirmCopy,
  val subtitleIcon: Icon?,
  val subtitleWarning: Boolean = false,
  val amount: String,
  val merchantLogoUrl: String?,
  val merchantInitials: String,
  val action: Action?,
  val showPayButton: Boolean,
  val impression: ImpressionTrackerEvent? = null,
  val interaction: InteractionTrackerEvent? = null,
  val payButtonInteraction: InteractionTrackerEvent? = null,
)
