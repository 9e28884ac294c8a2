/*
 * A deep-link action carrying only an id string, compared by value.
 */
package com.eldarix.feed.editorialDetails

import app.data.providers.DeepLinkAction

data class EditorialDetailsAction(val id: String) : DeepLinkAction
