/*
 * Carries an optional region code for an address, null unless given.
 */
package com.eldarix.locationsearch.network

data class PostalAddress(
    val regionCode: String? = null
)
