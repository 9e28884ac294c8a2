/*
 * Describes one timeline entry: required heading, optional subheading and amount, and lists of
 * actions and icons.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineEvent(
  val heading: AffirmCopy,
  val subheading: AffirmCopy?,
  val amount: AffirmCopy?,
  val actions: List<Action>,
  val icons: List<Icon>
)
