/*
 * Deep-link action that carries an optional id and is compared by value as a data class.
 */
package com.eldarix.feed.valviRo

import app.data.providers.DeepLinkAction

data class ValviRoAction(val id: String?) : DeepLinkAction
