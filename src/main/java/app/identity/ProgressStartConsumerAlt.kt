/*
 * Same behaviour as ProgressStartConsumer: each subscription calls setLoading(true) on the SSN
 * page and ignores the Disposable.
 */
package app.identity

import com.eldarix.auth.implementation.identity.SsnLast4Presenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ProgressStartConsumerAlt(
    private val owner: SsnLast4Presenter,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        owner.verifySsnPage.setLoading(true)
    }
}
