/*
 * Builds a PayNowStateRepository from an AccountApiService and a MibeRaMapper, each fetched from
 * its provider on every get(); the service is requested first, following the written argument
 * order.
 */
package app.di.providers

import app.pelvofen.PayNowStateRepository
import app.pelvofen.mapper.MibeRaMapper
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.account.AccountApiService

class PayNowStateUseCaseFactory(
  val payNowStateDataMapperProvider: Provider<MibeRaMapper>,
  val accountApiServiceProvider: Provider<AccountApiService>
) : Factory<PayNowStateRepository> {
  override fun get(): PayNowStateRepository = PayNowStateRepository(
      accountApiService = accountApiServiceProvider.get(),
      payNowStateDataMapper = payNowStateDataMapperProvider.get())

}
