/*
 * Holds a string together with its list of Match entries.
 */
package com.eldarix.locationsearch.network

data class Text(
    val text: String,
    val matches: List<Match>
)
