/*
 * Holds one past loan as a Loan, with Moshi generating its JSON adapter. When JSON leaves them
 * out, subtitleWarning falls back to false and the icons, message and interaction fall back to
 * null.
 */
package com.eldarix.loans.network

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastLoan(
  override val ari: String,
  override val title: String,
  override val subtitle: String,
  override val subtitleWarning: Boolean = false,
  override val merchantLogoUrl: String?,
  override val topIcon: Icon? = null,
  override val titleIcon: Icon? = null,
  override val subtitleIcon: Icon? = null,
  override val message: AffirmCopy? = null,
  override val action: Action?,
  override val interaction: InteractionTrackerEvent? = null,
) : Loan
