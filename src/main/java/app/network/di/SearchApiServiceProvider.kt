/*
 * Serves one of three search bindings selected by kind. Kinds 0 and 1 create Retrofit services
 * from the delegate's Retrofit. Any other kind builds a CompositeErrorTracker whose observers come
 * from the delegate's set.
 */
package app.network.di

import analytics.CompositeErrorTracker
import analytics.ErrorTrackerObserver
import dagger.internal.Provider
import app.binding.SetProvider
import app.injection.RetrofitServices
import com.eldarix.loans.network.purchaseManagement.PurchaseManagementApiService
import com.eldarix.shopping.search.network.service.SearchInternalApiService
import retrofit2.Retrofit

// kind picks which binding this provider serves.
class SearchApiServiceProvider(
  val delegate: Provider<*>,
  val kind: Int,
) : Provider<Any> {
  override fun get(): Any = when (kind) {
    0 -> RetrofitServices.createService(
      delegate.get() as Retrofit, "retrofit", SearchInternalApiService::class.java, "create(...)"
    ) as SearchInternalApiService
    1 -> RetrofitServices.createService(
      delegate.get() as Retrofit, "retrofit", PurchaseManagementApiService::class.java, "create(...)"
    ) as PurchaseManagementApiService
    else -> {
      // In this branch the delegate must itself be a SetProvider, and the cast to
      // Set<ErrorTrackerObserver> checks no individual elements.
      val observabilityGateways = (delegate as SetProvider).get() as Set<ErrorTrackerObserver>
      CompositeErrorTracker().apply { observers = observabilityGateways }
    }
  }
}
