/*
 * Continuation for restartAuthPfFlow. On resume it keeps the result in resultRaw, sets the top bit
 * of resultLabel and calls that method again with itself.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoginSuspendContinuation(val page: AuthPfPhoneNumberFlow, completion: ContinuationImpl) : ContinuationImpl(completion) {
  var resultRaw: Any? = null
  var resultLabel = 0
  var loginPage: AuthPfPhoneNumberFlow? = null
  override fun invokeSuspend(result: Result<Any?>): Any? {
    resultRaw = result
    resultLabel = resultLabel or Int.MIN_VALUE
    return page.restartAuthPfFlow(this)
  }
}
