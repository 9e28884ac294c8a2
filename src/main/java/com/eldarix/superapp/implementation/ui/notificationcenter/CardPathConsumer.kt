package com.eldarix.superapp.implementation.ui.notificationcenter

import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import paths.PageOptions

/**
 * A [Consumer] which shows the first path of a card path, replacing the navigation history.
 */
internal class CardPathConsumer(
  private val presenter: NotificationCenterPresenter
) : Consumer<List<PageOptions>> {
  /**
   * Throws NoSuchElementException on an empty list; only the first path is shown, and any later
   * entries are ignored.
   */
  override fun accept(cardPath: List<PageOptions>) {
    val page = presenter.page
    val firstPath = cardPath.first()
    page.showItem(firstPath, NavigationMode.REPLACE_HISTORY)
  }
}
