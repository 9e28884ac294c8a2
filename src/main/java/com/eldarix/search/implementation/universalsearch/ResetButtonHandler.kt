package com.eldarix.search.implementation.universalsearch

/**
 * Handles user interactions with the "Reset" button in the search bottom sheet actions.
 *
 * When triggered, this handler informs the [UniversalSearchPresenter] that the user has
 * selected the "Reset" action.
 *
 * @property presenter The presenter responsible for handling the "Reset" button click.
 */
class ResetButtonHandler(
  private val presenter: UniversalSearchPresenter
) : () -> Unit {

  /**
   * Remembered per presenter, so recomposition passes the same callback instance each time.
   */
  override fun invoke() {
    presenter.clearAll()
  }
}
