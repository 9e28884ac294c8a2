package com.eldarix.pelvofen.api

import deeplink.DeepLinkAction

/**
 * Constant object for the Calvafen Upsell deep link, carrying no data.
 */
object CalvafenUpsellDeepLinkAction : DeepLinkAction
