package com.eldarix.superapp.api.models

import app.ui.FlowHost as Page

/**
 * A handler for actions on a page.
 */
public interface SuperAppActionHandler {
  /**
   * Called when an action is clicked.
   *
   * @param action The action that was clicked.
   */
  public fun onActionClicked(action: Action): Unit

  /**
   * A factory for creating [SuperAppActionHandler]s.
   */
  public fun interface Factory {
    /**
     * Creates a [SuperAppActionHandler] for the given [page].
     *
     * @param page The page to receive actions for.
     */
    public fun create(page: Page): SuperAppActionHandler
  }
}
