package com.eldarix.savings.api.deeplinks

import app.data.providers.DeepLinkAction

/**
 * Deep-link action with no data; its single shared instance identifies it.
 */
object SavingsAction : DeepLinkAction
