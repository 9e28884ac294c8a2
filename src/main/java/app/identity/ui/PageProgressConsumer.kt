/*
 * Rx Consumer for the moment of subscription that turns loading on, whatever the Disposable is.
 * Kind 0 does this through the email editing presenter itself, and any other kind through the
 * startup presenter's page.
 */
package app.identity.ui

import app.root.StartupPresenter
import com.eldarix.auth.implementation.identity.EditEmailPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class PageProgressConsumer(val target: Any, val kind: Int) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        when (kind) {
            0 -> {
                (target as EditEmailPresenter).setLoading(true)
            }
            else -> {
                (target as StartupPresenter).page.setLoading(true)
            }
        }
    }
}
