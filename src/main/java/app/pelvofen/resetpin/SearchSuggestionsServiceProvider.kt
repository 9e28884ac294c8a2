package app.pelvofen.resetpin

import app.cardpin.envelope.EnvelopePathSupplier
import app.cardpin.envelope.EnvelopeRouteFactory
import app.core.runtime.FlipperInitializer
import dagger.internal.Factory
import app.injection.ProvidesChecks
import com.eldarix.shopping.network.search.suggestions.SearchSuggestionsApiService
import home.DefaultHomePathProvider
import dagger.internal.Provider
import retrofit2.Retrofit

/** Provides one of several bindings, chosen by [kind], from the wrapped provider. */
class SearchSuggestionsServiceProvider(
  private val info: Provider<*>,
  private val kind: Int
) : Factory<Any?> {

  /**
   * [info] must match [kind]: 0 expects an EnvelopeRouteFactory, 1 a provider of Retrofit, and any
   * other kind a Provider yielding a FlipperInitializer. A mismatch throws
   * ClassCastException.
   */
  override fun get(): Any? {
    return when (kind) {
      0 -> ResetPinDeepLinkPaths(
        DefaultHomePathProvider(),
        (info as EnvelopeRouteFactory).get() as EnvelopePathSupplier
      )
      1 -> {
        // A new service is created from Retrofit on every call.
        val service = (info.get() as Retrofit).create(SearchSuggestionsApiService::class.java)
        ProvidesChecks.checkProvided(service)
        service
      }
      else -> ((info as Provider<*>).get() as FlipperInitializer).create()
    }
  }
}
