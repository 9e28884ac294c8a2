/*
 * Navigation path that opens the Canada universal search page and reports a CanadaSearchPage page
 * view.
 */
package com.eldarix.search.implementation.universalsearch.ca.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import java.util.UUID
import paths.PageOptions
import app.search.canada2.CanadaSearchPage
import search2.Layouts

/**
 * Unless a value is passed in, each instance gets a fresh random UUID with its dashes removed,
 * giving a 32-character hex session id.
 */
public data class UniversalSearchCanadaPath(
  public val searchSessionId: String = UUID.randomUUID().toString().replace("-", ""),
) : PageOptions(
  pageId = Layouts.universal_search_canada_page,
) {
  override val pageView: UserViewsPage get() = UserViewsPage(page = CanadaSearchPage.PAGE)
}
