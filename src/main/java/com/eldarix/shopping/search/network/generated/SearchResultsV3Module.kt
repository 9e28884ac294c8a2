/*
 * Sealed marker type for search result modules; subtypes must share this package and module.
 */
package com.eldarix.shopping.search.network.generated

sealed interface SearchResultsV3Module
