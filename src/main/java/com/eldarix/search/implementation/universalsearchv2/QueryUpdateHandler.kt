/*
 * Passes each edited text field value straight to the presenter's onQueryUpdated.
 */
package com.eldarix.search.implementation.universalsearchv2

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Callback for onQueryUpdated in UniversalSearchV2Page
 */
internal class QueryUpdateHandler(private val presenter: UniversalSearchV2Presenter) : (TextFieldValue) -> Unit {
  override fun invoke(query: TextFieldValue) {
    presenter.onQueryUpdated(query)
  }
}
