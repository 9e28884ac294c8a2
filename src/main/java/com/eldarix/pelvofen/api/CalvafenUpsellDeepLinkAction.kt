package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

/**
 * Constant object for the Calvafen Upsell deep link, carrying no data.
 */
object CalvafenUpsellDeepLinkAction : DeepLinkAction
