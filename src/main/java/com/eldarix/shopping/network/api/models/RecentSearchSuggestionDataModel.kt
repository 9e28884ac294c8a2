/*
 * Pairs the text of a recent search with the kind of suggestion it is.
 */
package com.eldarix.shopping.network.api.models

data class RecentSearchSuggestionDataModel(
    val value: String,
    val type: RecentSuggestionType,
)
