/*
 * Holds one past loan entry read from JSON and exposes it through the LoanV2 interface;
 * PastLoanV2JsonAdapter builds it and relies on these defaults for fields missing from the input.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass

/**
 * ari, title, subtitle and merchantInitials are non-null, while amount, amountLabel,
 * merchantLogoUrl and action are nullable but have no default.
 */
@JsonClass(generateAdapter = true)
data class PastLoanV2(
  override val ari: String,
  override val title: String,
  override val subtitle: String,
  override val subtitleSpan: String? = null,
  override val subtitleSpanColor: String? = null,
  override val subtitleWarning: Boolean = false,
  override val amount: String?,
  override val amountLabel: String?,
  override val merchantLogoUrl: String?,
  override val merchantInitials: String,
  override val topIcon: Icon? = null,
  override val titleIcon: Icon? = null,
  override val subtitleIcon: Icon? = null,
  override val message: AffirmCopy? = null,
  override val action: Action?,
  override val interaction: InteractionTrackerEvent? = null
) : LoanV2
