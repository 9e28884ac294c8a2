package com.eldarix.browser.implementation.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * Analytics metadata of the in-app browser. type: The browser kind the page runs in.
 */
@JsonClass(generateAdapter = true)
internal data class ConsumerBrowserMetadata(
  val type: String
) : EventMetadata
