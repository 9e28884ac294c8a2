package com.eldarix.search.implementation.universalsearch

/**
 * Handles user interactions with search query buttons in the UI.
 *
 * When a query button is clicked, this handler invokes the submitQuery method of
 * the [UniversalSearchPage], allowing it to process the search request.
 *
 * @property page The page responsible for handling search query submissions.
 */
class QueryClickHandler(
  private val page: UniversalSearchPage
) : (String) -> Unit {

  override fun invoke(query: String) {
    // The query is passed exactly as given; no cleaning or empty check happens here.
    UniversalSearchPage.submitQuery(
        page,
        query,
    )
  }
}
