/*
 * Display text paired with the code of its language.
 */
package com.eldarix.locationsearch.network

data class DisplayName(val text: String, val languageCode: String)
