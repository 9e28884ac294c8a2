/*
 * Wraps one required default item for Moshi's generated adapter.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TankAccountExistsApy(val default: TankAccountExistsApyItem)
