/*
 * Holds a list entry's title, description and cta copy items, any of which may be null.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitledListEntry(
    val title: AffirmarkCopyItem?,
    val description: AffirmarkCopyItem?,
    val cta: AffirmarkCopyItem?,
)
