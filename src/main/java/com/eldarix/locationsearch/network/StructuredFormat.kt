/*
 * Pairs a MainText with a SecondaryText as one two-part value.
 */
package com.eldarix.locationsearch.network

data class StructuredFormat(
    val mainText: MainText,
    val secondaryText: SecondaryText
)
