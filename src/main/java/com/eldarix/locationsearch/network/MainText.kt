/*
 * Holds text together with the list of its matches.
 */
package com.eldarix.locationsearch.network

data class MainText(val text: String, val matches: List<Match>)
