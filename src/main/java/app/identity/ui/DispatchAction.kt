package app.identity.ui

import app.subjects.TrackedCompletableAction
import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import com.eldarix.auth.implementation.login.PhonePinResendFlow
import io.reactivex.rxjava3.functions.Action

// Turns a page's loading state off, or completes the captured subject, depending on [kind]
class DispatchAction(val target: Any?, val kind: Int) : Action {
  override fun run() {
    // Kinds other than 0 and 1 are treated as TrackedCompletableAction; a target of the wrong type
    // throws ClassCastException.
    when (kind) {
      0 -> (target as VerifyEmailPresenter).page.setLoading(false)
      1 -> (target as PhonePinResendFlow).verifyPhoneNumberPage.showLoading(false)
      else -> (target as TrackedCompletableAction<*>).subject.onComplete()
    }
  }
}
