/*
 * Builds a new DeepLinkRegistry on each get, from the current handler list and a map from action
 * class to fetcher.
 */
package factory

import app.data.providers.DeepLinkRegistry
import app.data.providers.OptionalSingleFetcher
import dagger.internal.MapFactory as InterceptorMapProvider
import dagger.internal.Provider

public class HandlerRegistryFactory(
  val builderMapProvider: InterceptorMapProvider<*, *>,
  val handlersProvider: Provider<List<OptionalSingleFetcher>>,
) : Provider<Any> {
  override fun get(): Any {
    val handlers = handlersProvider.get()
    // The cast does not check key and value types; at runtime only the map itself is checked.
    val interceptorsMap = builderMapProvider.get() as MutableMap<Class<app.data.providers.DeepLinkAction>, app.data.providers.ItemsFetcher>
    return DeepLinkRegistry(handlers, interceptorsMap)
  }
}
