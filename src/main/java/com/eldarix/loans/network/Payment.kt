/*
 * Carries one loan payment's display data: title and subtitle text with an optional icon, warning
 * flag and span, amount, month and day as strings, an optional action, a pay-button flag and
 * tracking events.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass

/**
 * The generated adapter lets JSON omit the defaulted properties and the nullable subtitleIcon and
 * action; every other property is required.
 */
@JsonClass(generateAdapter = true)
data class Payment(
  val loanAri: String,
  val title: String,
  val subtitle: String,
  val subtitleIcon: Icon?,
  val subtitleWarning: Boolean = false,
  val subtitleSpan: String? = null,
  val subtitleSpanColor: String? = null,

  val amount: String,
  val month: String,
  val day: String,

  val action: Action?,

  val showPayButton: Boolean,
  val impression: ImpressionTrackerEvent? = null,
  val interaction: InteractionTrackerEvent? = null,
  val payButtonInteraction: InteractionTrackerEvent? = null
)
