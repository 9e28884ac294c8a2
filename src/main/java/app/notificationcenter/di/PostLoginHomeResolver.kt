/*
 * After login, stores the redirect URL (which may be null) and sets the user flag, then returns
 * the first debit-plus home page; first() throws on an empty list.
 */
package app.notificationcenter.di

import alerts.ProviderSource
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.user2.User2
import paths.PageOptions

class PostLoginHomeResolver(
    private val homePathProvider: HomePathProvider,
    private val storedUser: User2
) : ProviderSource {
    override fun getProvider(redirectUrl: String?): PageOptions =
        storedUser.run {
            setRedirectPath(redirectUrl)
            setUserFlag(true)
            homePathProvider.build(NavTab.DEBIT_PLUS).first()
        }
}
