package com.eldarix.search.implementation.universalsearch

/**
 * Handles user interactions with the "Apply" button in the search bottom sheet actions.
 *
 * When triggered, this handler informs the [UniversalSearchPresenter] that the user has
 * selected the "Apply" action.
 *
 * @property presenter The presenter responsible for handling the "Apply" button click.
 */
class ApplyButtonHandler(
  private val presenter: UniversalSearchPresenter
) : () -> Unit {

  override fun invoke() {
    // Takes no arguments; the presenter decides what applying means for the current state.
    presenter.applyFilter()
  }
}
