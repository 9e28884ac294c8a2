/*
 * Pairs message text with optional formatting entities, which default to null.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityMessage(val string: String, val entities: List<Entity>? = null)
