package com.eldarix.actions.network.models

/**
 * Convenience extension property to get the merchant ARI from a [AppNavigationActionV1].
 */
internal val AppNavigationActionV1.merchantAri: String?
	get() {
		// Only these three action types carry a merchant ARI; every other action yields null.
		return when (this) {
			is MerchantDetailsAction -> merchantAri
			is OpenURLAction -> merchantAri
			is InAppBrowserAction -> merchantAri
			else -> null
		}
	}
