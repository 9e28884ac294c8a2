package com.eldarix.search.implementation.universalsearch

/**
 * Action to fetch search suggestions based on the user's current query.
 * A new search suggestions request may be started while an outstanding request is in progress. In
 * this case, we cancel the outstanding request before sending a new one. An empty query clears
 * the suggestions.
 *
 * @property presenter The presenter whose state and suggestions request are updated.
 */

class FetchSuggestionsAction(
  private val presenter: UniversalSearchPresenter
) : () -> Unit {

  override fun invoke() {
    val query = presenter.stateModel.query.text

    // An empty query sends no request and shows no suggestions.
    if (query.isNotEmpty()) {
      // Disposing the earlier request stops its consumer, so a slower old response can't overwrite
      // suggestions for the newer query.
      presenter.suggestionsDisposable?.let(presenter.disposables::remove)
      var dataModelWhenReceivingSuggestions = presenter.stateModel

      val fixedDataModelWhenReceivingSuggestions = dataModelWhenReceivingSuggestions.copy(
          pageType = UniversalSearchStateModel.PageType.Suggestions
      )

      // Store state
      presenter.updateState(fixedDataModelWhenReceivingSuggestions)
      // Submit network call for suggestions based on current query
      presenter
        .searchApiService
        .getSearchSuggestionsV3(query)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(SuggestionsResponseConsumer(presenter))
        .let {
          // Added to disposables for disposal with the presenter. Also kept on its own so the next
          // call can cancel just this request.
          presenter.disposables.add(it)
          presenter.suggestionsDisposable = it
        }

    } else {
      presenter.suggestionsDisposable?.let(presenter.disposables::remove)
      presenter.updateState(
        presenter.stateModel.copy(
          pageType = UniversalSearchStateModel.PageType.Suggestions,
          suggestionsV3 = emptyList()
        )
      )
    }
  }
}
