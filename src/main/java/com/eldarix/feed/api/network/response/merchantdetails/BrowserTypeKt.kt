/*
 * Finds the BrowserType whose value equals the string exactly, or returns UNKNOWN.
 */
@file:JvmName("BrowserTypeKt")

package com.eldarix.feed.api.network.response.merchantdetails

fun getBrowserType(type: String): BrowserType {
    return BrowserType.entries.firstOrNull { it.value == type } ?: BrowserType.UNKNOWN
}
