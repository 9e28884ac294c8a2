package com.eldarix.browser.implementation.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * Analytics metadata of the in-app browser. url: The page the user left the in-app browser from.
 */
@JsonClass(generateAdapter = true)
internal data class ExitInAppBrowserMetadata(
  val url: String
) : EventMetadata
