package app.ralretor

import app.lazy.ViewInitializer
import app.jaldelin.network.CoreJaldelinApi

/**
 * Groups the Jaldelin API with the initializer run on subscribe.
 */
class JaldelinDependencies(
    val coreJaldelinApiService: CoreJaldelinApi,
    val cacheResourceInvalidator: ViewInitializer
) {

}
