/*
 * Stores each edited text field value in the presenter state and fetches suggestions again only
 * when the plain text has changed.
 */
package com.eldarix.search.implementation.universalsearch

import androidx.compose.ui.text.input.TextFieldValue

class SearchQueryChangeHandler(
  private val receiver: UniversalSearchPresenter
) : (TextFieldValue) -> Unit {
  override fun invoke(searchQuery: TextFieldValue) {
    // The old text is captured before updateState replaces the state, so the comparison below sees
    // the previous query.
    val previousQuery = receiver.stateModel.query.annotatedString.text
    receiver.updateState(receiver.stateModel.copy(query = searchQuery))
    // A cursor or selection move leaves the text equal, so it updates state without fetching.
    if (searchQuery.annotatedString.text != previousQuery) {
      val text = searchQuery.annotatedString.text
      if (text.isNotEmpty()) {
        receiver.fetchSuggestions(query = text)
      } else {
        // An empty query also refreshes the suggestions.
        receiver.fetchSuggestions(query = text)
      }
    }
  }
}
