/*
 * Builds one of two objects from two injected providers, chosen by providerKind. Kind 0 yields an
 * ErrorToastHandler from a tracker and the Application. Any other kind yields a SolbeLixRepository
 * subscribed to a relay's values on the given scheduler.
 */
package app.network.core

import android.app.Application
import analytics.CombinedAnalyticsTracker
import app.solbelix.IgnoreErrorConsumer
import app.solbelix.SolbeLixRepository
import app.solbelix.PushTokenConsumer
import app.rx.subjects.ValueRelay
import io.reactivex.rxjava3.core.Scheduler

class ProviderFactory(
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val providerKind: Int
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        // Kind 0 builds an ErrorToastHandler. Any other value builds a SolbeLixRepository.
        return when(providerKind) {
            0 -> {
                // Kind 0 needs firstProvider to be an dagger.internal.Provider and secondProvider an dagger.internal.Factory, or the
                // casts throw.
                val gateway = (firstProvider as dagger.internal.Provider<*>).get() as CombinedAnalyticsTracker
                val application = (secondProvider as dagger.internal.Factory<*>).get() as Application
                ErrorToastHandler(gateway, application)
            }
            else -> {
                // These casts throw ClassCastException if the providers yield other types.
                val relay = firstProvider.get() as ValueRelay
                val scheduler = secondProvider.get() as Scheduler
                SolbeLixRepository().apply {
                    // Each relay value is passed to a PushTokenConsumer bound to the new
                    // repository, and errors go to IgnoreErrorConsumer.instance.
                    relay.observable.subscribeOn(scheduler).subscribe(PushTokenConsumer(this), IgnoreErrorConsumer.instance)
                }
            }
        }
    }
}
