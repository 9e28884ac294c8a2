/*
 * Returns the text stored under a key, or null when the key is absent.
 */
package com.eldarix.network.response

fun Map<String, IxsafenFlowCopyValue>.findCopy(key: String): String? = get(key)?.value
