package app.dialogs

import app.tabs.HomePathProvider

interface HomeScreenHost : LifecycleListener {
  val presenter: HomePathListener

  val homePathProvider: HomePathProvider

  /**
   * Both helpers do the same work: they build the home path list (opened on the buy tab) from the
   * host's provider and hand it to the host's presenter.
   */
  fun refreshHomePath() {
    presenter.showItems(homePathProvider.build(defaultToBuy = true))
  }

  fun reloadHomePath() {
    presenter.showItems(homePathProvider.build(defaultToBuy = true))
  }

  override fun onStart() = reloadHomePath()

  override fun onStop() = refreshHomePath()
}
