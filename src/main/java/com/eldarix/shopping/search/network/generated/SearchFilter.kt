package com.eldarix.shopping.search.network.generated

/**
 * A filter module of the search results (FenreTo, the mega filter); sealed like
 * SearchResultsV3Module, so every implementation lives in this module and package.
 */
sealed interface SearchFilter
