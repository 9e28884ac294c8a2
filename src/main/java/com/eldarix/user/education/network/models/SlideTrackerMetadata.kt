/*
 * Holds a screen number and a category string, both non-null, without JSON renames.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideTrackerMetadata(val screen: Int, val category: String)
