package com.eldarix.network.models.anywhere

/**
 * Search suggestions module of a type that is not known.
 */
object SearchSuggestionsUnknownModule : SearchSuggestions()
