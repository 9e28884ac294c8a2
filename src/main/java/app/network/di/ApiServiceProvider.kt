/*
 * Serves one of two network bindings from a single delegate: kind 0 builds CaVcnApiService from a
 * Retrofit, and any other kind wraps a LoansService in LoansPublicGatewayImpl.
 */
package app.network.di

import dagger.internal.Provider
import app.injection.RetrofitServices
import com.eldarix.loans.implementation.network.LoansPublicGatewayImpl
import com.eldarix.loans.network.LoansService
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService
import retrofit2.Retrofit

// kind picks which binding this provider serves.
class ApiServiceProvider(
  val delegate: Provider<*>,
  val kind: Int,
) : Provider<Any> {
  /**
   * The delegate must supply the type that kind expects, or the cast throws ClassCastException.
   */
  override fun get(): Any = when (kind) {
    0 -> RetrofitServices.createService(
      delegate.get() as Retrofit, "retrofit", CaVcnApiService::class.java, "create(...)"
    ) as CaVcnApiService
    else -> LoansPublicGatewayImpl(delegate.get() as LoansService)
  }
}
