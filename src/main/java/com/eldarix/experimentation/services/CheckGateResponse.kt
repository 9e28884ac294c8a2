/*
 * Gate check result: a name, a boolean value, and optional rule_id and group_name.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckGateResponse(
    val name: String,
    val value: Boolean,
    val rule_id: String? = null,
    val group_name: String? = null,
)
