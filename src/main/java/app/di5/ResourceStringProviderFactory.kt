package app.di5

import merchant.MerchantTileClickHandler

import inject.Provider2

import app.core.ContextStoreFactory
import app.core.ResourceStringProvider

class ResourceStringProviderFactory(
    merchantTileClickHandler: MerchantTileClickHandler,
    val implProvider: ContextStoreFactory
  ) : Provider2<ResourceStringProvider> {
    override fun get(): ResourceStringProvider {
      // The cast throws ClassCastException when the context store factory yields another type.
      return implProvider.get() as ResourceStringProvider
    }
  }
