/*
 * Each get() returns the object from implProvider.get() cast to ResourceStringProvider, throwing
 * ClassCastException when its type does not match.
 */
package app.di5


import dagger.internal.Provider

import app.core.ContextStoreFactory
import app.core.ResourceStringProvider

class ResourceStringProviderFactory(
    merchantTileClickHandler: Any,
    val implProvider: ContextStoreFactory
  ) : Provider<ResourceStringProvider> {
    override fun get(): ResourceStringProvider {
      return implProvider.get() as ResourceStringProvider
    }
  }
