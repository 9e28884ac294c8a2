package app.loans.ui

import app.featureflags2.ExperimentRegistry
import app.inject.InstanceProvider
import app.lazy.ViewBinder
import app.lazy.ViewInitializer
import app.network.result.ResponseTransformer
import dagger.internal.Provider
import dagger.internal.DoubleCheck

import app.user2.User2
import com.eldarix.loans.network.purchaseManagement.PurchaseManagementApiService
import com.eldarix.settings.network.gateway.SettingsInternalGatewayImpl
import com.eldarix.settings.network.service.SettingsApiService
import okhttp3.Cache

public class GatewayProvider(
  private val firstProvider: InstanceProvider<*>,
  private val secondProvider: Provider<*>,
  private val thirdProvider: InstanceProvider<*>,
  private val fourthProvider: InstanceProvider<*>,
  private val id: Int
) : Provider<Any?> {
  // Builds the object selected by id from the same four providers.
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any? {
    // Only id 0 builds LoanDetailsSource; every other id builds SettingsInternalGatewayImpl, so
    // what each provider must hold depends on id.
    return when (id) {
      // The cache provider is passed as a Provider, not resolved here; a provider of the
      // wrong type throws ClassCastException.
      LOAN_DETAILS_SOURCE -> LoanDetailsSource(
        DoubleCheck.lazy(firstProvider) as Provider<Cache>,
        secondProvider.get() as PurchaseManagementApiService, thirdProvider.get() as ViewBinder, fourthProvider.get() as ExperimentRegistry
      )
      else -> SettingsInternalGatewayImpl(
        firstProvider.get() as ViewInitializer, secondProvider.get() as SettingsApiService, thirdProvider.get() as ResponseTransformer,
        fourthProvider.get() as User2
      )
    }
  }

  private companion object {
    const val LOAN_DETAILS_SOURCE: Int = 0
  }
}
