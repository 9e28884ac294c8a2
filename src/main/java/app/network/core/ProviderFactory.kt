package app.network.core

import android.app.Application
import analytics.CombinedAnalyticsTracker
import app.solbelix.IgnoreErrorConsumer
import app.solbelix.SolbeLixRepository
import app.solbelix.PushTokenConsumer
import app.rx.subjects.ValueRelay
import io.reactivex.rxjava3.core.Scheduler

class ProviderFactory(
    val firstProvider: xw.a_2<*>,
    val secondProvider: xw.a_2<*>,
    val providerKind: Int
) : Ou.d_2<Any> {
    override fun get(): Any {
        // Kind 0 builds an ErrorToastHandler. Any other value builds a SolbeLixRepository.
        return when(providerKind) {
            0 -> {
                // Kind 0 needs firstProvider to be an Ou.b_2 and secondProvider an Ou.e_2, or the
                // casts throw.
                val gateway = (firstProvider as Ou.b_2<*>).get() as CombinedAnalyticsTracker
                val application = (secondProvider as Ou.e_2<*>).a as Application
                ErrorToastHandler(gateway, application)
            }
            else -> {
                val relay = firstProvider.get() as ValueRelay
                val scheduler = secondProvider.get() as Scheduler
                SolbeLixRepository().apply {
                    // Every get subscribes a new repository to push tokens. Errors are ignored so
                    // the subscription never crashes.
                    relay.observable.subscribeOn(scheduler).subscribe(PushTokenConsumer(this), IgnoreErrorConsumer.instance)
                }
            }
        }
    }
}
