package cardscreen

import app.tabs.HomePathProvider

/** A presenter that hands its page and the home path provider to the flows it starts. */
interface HomeScreenListener {
  fun getView(): Any

  fun getHomePathProvider(): HomePathProvider
}
