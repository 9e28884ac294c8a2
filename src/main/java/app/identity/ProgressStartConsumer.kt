/*
 * On subscription, puts the SSN page into its loading state via setLoading(true); the Disposable
 * argument is unused.
 */
package app.identity

import com.eldarix.auth.implementation.identity.SsnLast4Presenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ProgressStartConsumer(
    private val owner: SsnLast4Presenter,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        owner.verifySsnPage.setLoading(true)
    }
}
