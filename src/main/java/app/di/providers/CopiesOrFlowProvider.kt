/*
 * Builds one of two objects from one source, picked by kind: 0 gives a CardIssuerRepository, any
 * other value a NotificationSorter.
 */
package app.di.providers

import app.home.notifications.NotificationSorter
import com.eldarix.pelvofen.network.copies.CopiesApiService
import app.pelvofen.network.CardIssuerRepository
import app.home.factory.NotificationThrottle
import app.home.factory.SessionProvider
import dagger.internal.Provider

class CopiesOrFlowProvider(
    private val source: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        val provider = source
        // Non-zero kinds cast the source provider itself to SessionProvider, so a plain provider
        // there throws ClassCastException.
        when (kind) {
            0 -> return CardIssuerRepository(provider.get() as CopiesApiService)
            else -> return NotificationSorter((provider as SessionProvider).get() as NotificationThrottle)
        }
    }
}
