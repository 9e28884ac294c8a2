package com.eldarix.search.implementation.universalsearch

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Action to clear the search field.
 *
 * This action empties the search field value and switches the state back to
 * the suggestions mode.
 *
 * @property presenter The presenter whose search state is updated.
 */

class ClearSuggestionsAction(
  private val presenter: UniversalSearchPresenter
) : () -> Unit {

  override fun invoke() {
    val currentDataModel = presenter.stateModel

    val clearedDataModel = currentDataModel.copy(
        pageType = UniversalSearchStateModel.PageType.Suggestions,
        query = TextFieldValue()
    )

    // The presenter hears about the now-empty text before the cleared state is stored.
    // TextFieldValue() always holds empty text.
    presenter.fetchSuggestions(clearedDataModel.query.text)
    presenter.updateState(clearedDataModel)
  }
}
