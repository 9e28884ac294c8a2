/*
 * Serves as a single Provider<Any> whose providerId chooses what get() builds: 0 gives a composite
 * tracker, 1 gives the Retrofit search service, and any other id gives a one-element handler set.
 * The wrapped provider must have the type that id expects, or the casts throw ClassCastException.
 * Each get() call builds a new object.
 */
package analytics

import dagger.internal.Preconditions
import dagger.internal.Provider
import app.injection.RetrofitServices
import dagger.internal.SetFactory as SetProvider
import loans.navigation.CallbackProvider
import loans.navigation.LoanDetailsNavigationHandler
import com.eldarix.shopping.search.network.generated.SearchApiService
import retrofit2.Retrofit

internal class ServiceProvider(
  val provider: javax.inject.Provider<Any>,
  val providerId: Int
) : Provider<Any> {

  override fun get(): Any {
    return when (providerId) {
      0 -> {
        CompositeAnalyticsTracker()
          .apply {
          // The set factory's contents are cast unchecked to AnalyticsTracker, and assigning them
          // here satisfies the composite's lateinit.
          trackers = (provider as SetProvider<*>).get() as Set<AnalyticsTracker>
        }
      }
      1 -> {
        val service = RetrofitServices.create(
          provider.get() as Retrofit,
          "retrofit",
          SearchApiService::class.java,
          "create(...)"
        ) as SearchApiService
        // Throws NullPointerException if Retrofit returned null.
        Preconditions.checkNotNull(service)
        service
      }
      else -> {
        val handlers = setOf((provider as CallbackProvider).get() as LoanDetailsNavigationHandler)
        Preconditions.checkNotNull(handlers)
        handlers
      }
    }
  }
}
