/*
 * Holder bundling the payment API service, user and cache invalidator; the subscribers here read
 * only the invalidator.
 */
package app.payment

import app.lazy.ViewInitializer as CacheResourceInvalidator
import app.user2.User2 as User
import com.eldarix.payment.network.PaymentApiService

class PaymentDependencies(
  val paymentApiService: PaymentApiService,
  val user: User,
  val cacheResourceInvalidator: CacheResourceInvalidator,
)
