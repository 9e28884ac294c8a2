package app.di.providers

import app.account.WhatCanISplitRepository
import app.pelvofen.MibeRaStateHolder
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.templatesv2.TemplatesV2ApiService

class TemplatesRepositoryFactory(
  val apiServiceProvider: Provider<TemplatesV2ApiService>,
  val sessionDataCacheProvider: Provider<MibeRaStateHolder>
) : Factory<WhatCanISplitRepository> {
  /**
   * The state holder is passed as originalSessionDataCache. The API service comes from a
   * Provider and the holder from a Provider.
   */
  override fun get(): WhatCanISplitRepository = WhatCanISplitRepository(
      templatesV2ApiService = apiServiceProvider.get(),
      sessionDataCache = sessionDataCacheProvider.get())

}
