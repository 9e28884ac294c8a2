/*
 * Groups a title, limit counter text, a SymeDorCTA and two modal models into one Parcelable value,
 * with the parceling code generated by @Parcelize.
 */
package com.eldarix.savings.v2.api.models.depositwithdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountsDrawer(
  val title: String,
  val limitCounter: String,
  val linkNewAccountCta: SymeDorCTA,
  val verifyInfoModal: VerifyInfoModal,
  val linkWithExistingMicrodepositModal: LinkWithExistingMicrodepositModal
) : Parcelable
