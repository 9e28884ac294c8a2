/*
 * Wraps a single optional AffirmCopy read from the copy key.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsInfo(val copy: AffirmCopy?)
