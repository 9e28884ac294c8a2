/*
 * Deep-link action that carries one id; data-class equality compares it.
 */
package com.eldarix.pelvofen.implementation.deeplink.transfer

import app.data.providers.DeepLinkAction

public data class TransferActivityDeepLinkAction(
    val id: String,
) : DeepLinkAction
