/*
 * Forwards a submitted keyboard query to the page's keyboard search.
 */
package com.eldarix.search.implementation.universalsearchv2

/**
 * Keyboard search callback for UniversalSearchV2Page
 */
internal class KeyboardSearchHandler(private val page: UniversalSearchV2Page) : (String) -> Unit {
  override fun invoke(query: String) {
    page.performKeyBoardSearch(query)
  }
}
