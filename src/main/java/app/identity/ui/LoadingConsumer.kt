/*
 * Rx Consumer that ignores the emitted value and only toggles a loading indicator. Kind 0 turns
 * the email editing page's loading on. Any other kind turns the startup page's loading off.
 */
package app.identity.ui

import app.root.StartupPresenter
import com.eldarix.auth.implementation.identity.EditEmailPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingConsumer(val target: Any, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                (target as EditEmailPresenter).page.setLoading(true)
            }
            else -> {
                (target as StartupPresenter).page.setLoading(false)
            }
        }
    }
}
