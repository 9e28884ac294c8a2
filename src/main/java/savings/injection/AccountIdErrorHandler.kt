/*
 * Ignores the incoming throwable and always throws an IllegalStateException with a fixed message.
 */
package savings.injection

class AccountIdErrorHandler : (Throwable) -> Unit {
  override fun invoke(thowable: Throwable) {
    throw IllegalStateException("issue fetching accountID");
  }
}
