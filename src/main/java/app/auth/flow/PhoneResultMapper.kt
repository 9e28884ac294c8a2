/*
 * Rx mapper that ignores the incoming PfResult and returns submitPhoneNumber(phoneNumber), so each
 * emission submits the same number again.
 */
package app.auth.flow

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import io.reactivex.rxjava3.functions.Function

class PhoneResultMapper<T, R>(
  val login: AuthPfLoginFlow,
  val phoneNumber: String
): Function<PfResult, Any> {
  override fun apply(it: PfResult): Any = login.submitPhoneNumber(phoneNumber)
}
