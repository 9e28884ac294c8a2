/*
 * One manage page tab: its title, its modules, and an interaction event that defaults to null when
 * the JSON omits it.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList

@JsonClass(generateAdapter = true)
data class ManagePageTab(
  val title: String,
  val modules: ImmutableList<ManagePageModule>,
  val interaction: InteractionTrackerEvent? = null,
)
