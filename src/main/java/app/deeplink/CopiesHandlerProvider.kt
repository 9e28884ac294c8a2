/*
 * Dagger factory whose constructor chooses the binding. The overload taking
 * CreditInfoRepositoryFactory and LookupApiFactory fixes id 0 and builds an
 * EditorialDetailsDeepLinkHandler. The generic-provider overload fixes id 1 and builds a
 * FullScreenTakeoverRepository. The three provider fields play different roles per id, so each
 * branch of get() casts them to different types.
 */
package app.deeplink

import alerts.TakeoverMapper
import app.credit.CreditInfoRepository
import app.credit.CreditInfoRepositoryFactory
import app.pelvofen.takeover.FullScreenTakeoverRepository
import app.editorial.EditorialDetailsPathFactory
import app.editorial.EditorialDetailsPresenterProvider
import app.featureflags2.ExperimentRegistry
import app.lookup.LookupApiFactory
import app.lookup.api.LookupApi
import app.rx.subjects.ValueRelay
import app.telretix.TabsPathFactory
import com.eldarix.pelvofen.network.copies.CopiesApiService
import dagger.internal.Factory
import javax.inject.Provider

// Serves several bindings from one class; `id` selects which one get() builds.
class CopiesHandlerProvider : Factory<Any> {
  /**
   * Set only by the constructors, so get() always takes the same branch for a given instance.
   */
  val id: Int
  val catalogService: Provider<*>
  val transformer: dagger.internal.Provider<*>
  val subject: Provider<*>

  constructor(
      transformer: dagger.internal.Provider<*>,
      catalogService: Provider<*>,
      subject: Provider<*>
  ) {
    id = 1
    this.catalogService = catalogService
    this.transformer = transformer
    this.subject = subject
  }

  override fun get(): Any {
    return when (id) {
      0 -> {
        val creditInfoRepository = transformer.get() as CreditInfoRepository
        val homePathBuilder = TabsPathFactory()
        // The path factory comes from a shared holder, not from an injected provider.
        val pathFactory = EditorialDetailsPresenterProvider.InstanceHolder.INSTANCE.get() as EditorialDetailsPathFactory
        val lookupApi = subject.get() as LookupApi
        val experimentRegistry = catalogService.get() as ExperimentRegistry
        EditorialDetailsDeepLinkHandler(creditInfoRepository, homePathBuilder, pathFactory, lookupApi, experimentRegistry)
      }
      else -> {
        // Here catalogService, transformer and subject must supply CopiesApiService,
        // TakeoverMapper and ValueRelay. In branch 0 the same fields supply ExperimentRegistry,
        // CreditInfoRepository and LookupApi.
        FullScreenTakeoverRepository(
            catalogService.get() as CopiesApiService,
            transformer.get() as TakeoverMapper,
            subject.get() as ValueRelay
        )
      }
    }
  }

  constructor(
      transformer: CreditInfoRepositoryFactory,
      subject: LookupApiFactory,
      catalogService: Provider<*>
  ) {
    id = 0
    this.transformer = transformer
    this.subject = subject
    this.catalogService = catalogService
  }
}
