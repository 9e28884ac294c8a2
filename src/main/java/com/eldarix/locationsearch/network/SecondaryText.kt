/*
 * Wraps a single string as the secondary part of StructuredFormat.
 */
package com.eldarix.locationsearch.network

data class SecondaryText(
    val text: String
)
