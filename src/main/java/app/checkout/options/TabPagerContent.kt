/*
 * Renders the pager page at index page by running that tab's content. If the lookup yields null,
 * the page stays empty.
 */
package app.checkout.options

import androidx.compose.foundation.pager.PagerScope
import app.collections.CardTheme
import androidx.compose.runtime.Composer

internal class TabPagerContent(
  private val tabs: CardTheme<*>,
) : (PagerScope, Int, Composer, Int) -> Unit {
  override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
    val tab = tabs.get(page) as TabContent?
    if (tab != null) {
      tab.content.invoke(composer, 0)
    }
  }
}
