package com.eldarix.pelvofen.implementation.deeplink.confirmaddress

import app.data.providers.DeepLinkAction

/**
 * Constant object for the confirm mailing address deep link (card/confirm_mailing_address),
 * carrying no data.
 */
object ConfirmCardAddressDeepLinkAction : DeepLinkAction
