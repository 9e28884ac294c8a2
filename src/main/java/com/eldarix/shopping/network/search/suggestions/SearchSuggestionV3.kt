/*
 * Sealed so Moshi's polymorphic factory chooses each concrete suggestion type.
 */
package com.eldarix.shopping.network.search.suggestions

sealed interface SearchSuggestionV3
