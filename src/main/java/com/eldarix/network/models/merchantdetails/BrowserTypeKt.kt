@file:JvmName("BrowserTypeKt")

package com.eldarix.network.models.merchantdetails

/**
 * Converts a [String] to a [BrowserType].
 *
 * @param type A string that represents a browser type.
 * @return a matching BrowserType or BrowserType.UNKNOWN if there is no match.
 */
fun getBrowserType(type: String): BrowserType = BrowserType.values()
    .find { it.value == type }
      ?: BrowserType.UNKNOWN
