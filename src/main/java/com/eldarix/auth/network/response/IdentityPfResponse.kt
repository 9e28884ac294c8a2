package com.eldarix.auth.network.response

/**
 * Returns the copy text for key, or null when the map has no such entry.
 */
internal fun Map<String, IdentityPfResponse.FlowCopyValue>.findCopy(key: String) = get(key)?.value
