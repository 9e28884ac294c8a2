/*
 * Holds one copy value and its format; both may be null.
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMarkCopyItem(val value: String?, val format: String?)
