/*
 * Holds an optional message copy item and an optional string value, each null when its key is
 * absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabUnlinkedVirtualCardCta(
    val message: NonNullableAffirmarkCopyItem?,
    val value: String?,
)
