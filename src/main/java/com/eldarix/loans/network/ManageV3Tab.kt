/*
 * Holds one manage tab, with its title, its modules and an optional interaction event that
 * defaults to null.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList

@JsonClass(generateAdapter = true)
data class ManageV3Tab(
    val title: String,
    val modules: ImmutableList<ManageV3Module>,
    val interaction: InteractionTrackerEvent? = null,
)
