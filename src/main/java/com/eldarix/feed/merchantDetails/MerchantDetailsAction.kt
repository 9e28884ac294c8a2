/*
 * Deep-link action holding a single string id, compared by value.
 */
package com.eldarix.feed.merchantDetails

import app.data.providers.DeepLinkAction

data class MerchantDetailsAction(val id: String) : DeepLinkAction
