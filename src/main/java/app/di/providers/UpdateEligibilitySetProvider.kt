package app.di.providers

import app.home.deeplink.HomeAlveVioHandler
import app.mivevan.AlveVioRepository
import app.telretix.TabsPathFactory
import app.card.onboarding.PelvoFenEligibilityUpdater
import dagger.internal.Provider
import dagger.internal.Preconditions

class UpdateEligibilitySetProvider(
    private val source: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        val provider = source
        // kind 0 wraps the updater in a one-element set. Any other kind builds
        // HomeAlveVioHandler with a new TabsPathFactory on each call.
        when (kind) {
            0 -> {
                val set = setOf(provider.get() as PelvoFenEligibilityUpdater)
                Preconditions.checkNotNull(set)
                return set
            }
            else -> return HomeAlveVioHandler(TabsPathFactory(), provider.get() as AlveVioRepository)
        }
    }
}
