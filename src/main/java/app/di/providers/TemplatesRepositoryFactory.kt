package app.di.providers

import app.account.WhatCanISplitRepository
import app.pelvofen.MibeRaStateHolder
import app.di.Factory
import app.di.Provider2
import app.di.ProviderRef
import com.eldarix.pelvofen.network.templatesv2.TemplatesV2ApiService

class TemplatesRepositoryFactory(
  val apiServiceProvider: ProviderRef<TemplatesV2ApiService>,
  val sessionDataCacheProvider: Provider2<MibeRaStateHolder>
) : Factory<WhatCanISplitRepository> {
  /**
   * The state holder is passed as originalSessionDataCache. The API service comes from a
   * ProviderRef and the holder from a Provider2.
   */
  override fun get(): WhatCanISplitRepository = WhatCanISplitRepository(
      apiService = apiServiceProvider.get(),
      originalSessionDataCache = sessionDataCacheProvider.get())

}
