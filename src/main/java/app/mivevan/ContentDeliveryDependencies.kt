/*
 * Bundles the API service and the shared repository that the fetcher and the filter use.
 */
package app.mivevan

import com.eldarix.superapp.network.paymentforward.PaymentForwardApiService

class ContentDeliveryDependencies internal constructor(
  internal val apiService: PaymentForwardApiService,
  val repository: AlveVioRepository
)
