package app.tabs

import tabs.deeplinks.home.HomeHistoryBuilderImpl

/** Makes the builder of the back stack under the home tabs, with or without the home page. */
interface HistoryBuilderFactory {
  fun create(showHome: Boolean): HomeHistoryBuilderImpl
}
