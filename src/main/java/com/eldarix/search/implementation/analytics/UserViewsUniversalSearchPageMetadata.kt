/*
 * Holds the optional home page and tile values sent with a search-page view event.
 */
package com.eldarix.search.implementation.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class UserViewsUniversalSearchPageMetadata(val homePage: String?, val homeTile: String?) :
    EventMetadata
