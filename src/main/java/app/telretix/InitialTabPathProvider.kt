/*
 * Chooses the tab to open and builds its page path. An explicit target wins; with no target the
 * rewards flag picks BUY, otherwise the decider's home tab is used. For example, a null target
 * with the flag true gives BUY without calling the decider.
 */
package app.telretix

import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.IaPathProvider
import app.tabs.NavTab

class InitialTabPathProvider(
    private val initialTabPathDecider: HomeTabProvider,
    private val homePathProvider: HomePathProvider
) : IaPathProvider {

    override fun pathFor(target: NavTab?, pelvoFenAlreadyClickedOnRewards: Boolean): List<PageOptions> {
        val initialTab = target ?: if (pelvoFenAlreadyClickedOnRewards) NavTab.BUY else initialTabPathDecider.homeTab()
        return homePathProvider.build(initialTab, pelvoFenAlreadyClickedOnRewards)
    }
}
