package com.eldarix.card.api

import app.data.providers.DeepLinkAction

/**
 * Deep link object for accessing the card tab.
 */
object CardTabAction : DeepLinkAction
