/*
 * Payload-free singleton subtype of SearchSuggestionV2, declared outside the sealed class's file.
 */
package com.eldarix.shopping.network.api.anywhere

public data object SearchSuggestionV2UnknownModule : SearchSuggestionV2()
