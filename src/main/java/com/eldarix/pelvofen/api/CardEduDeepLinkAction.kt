package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

/**
 * Payload-free action that opens the card education page over the card tab.
 */
object CardEduDeepLinkAction : DeepLinkAction
