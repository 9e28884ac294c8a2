/*
 * Deep-link action that carries a nullable card id.
 */
package com.eldarix.virtualcard.api

import app.data.providers.DeepLinkAction

data class CardAction(val id: String?) : DeepLinkAction {
    override fun toString(): String {
        return "CardAction(id=$id)"
    }
}
