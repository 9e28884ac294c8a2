/*
 * Returns a copy entry's text by key, or null when the key is absent.
 */
package com.eldarix.ixsafen.network.api.response

fun Map<String, IxsafenFlowCopyValue>.findCopy(key: String): String? {
    return this[key]?.value
}
