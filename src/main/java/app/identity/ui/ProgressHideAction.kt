/*
 * Rx Action keyed by kind. Kind 0 hides progress on the email verification page. Any other kind
 * completes the home prefetch use case's subject, which ends that stream for its observers.
 */
package app.identity.ui

import app.home.factory.PrefetchHomePageUseCase
import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import io.reactivex.rxjava3.functions.Action

internal class ProgressHideAction(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val p = (target as VerifyEmailPresenter).page
                p.setProgress(false)
            }
            else -> {
                (target as PrefetchHomePageUseCase).subject.onComplete()
            }
        }
    }
}
