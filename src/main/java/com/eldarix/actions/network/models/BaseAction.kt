package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Base class for decoding the action type information in the shopping app server action payload.
 */
@JsonClass(generateAdapter = true)
internal data class BaseAction(
	@Json(name = "action_type") val actionType: String,
)
