/*
 * Data model for a module title with optional format and value strings.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleTitle(val format: String?, val value: String?)
