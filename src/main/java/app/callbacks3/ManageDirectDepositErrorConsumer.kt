/*
 * RxJava consumer that passes each received error to the manage-direct-deposit page; a
 * non-Throwable argument fails the cast with ClassCastException.
 */
package app.callbacks3

import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import io.reactivex.rxjava3.functions.Consumer

public class ManageDirectDepositErrorConsumer<T>(
    @JvmField public val presenter: ManageDirectDepositPresenter
) : Consumer<Any> {

    override fun accept(obj: Any) {
        val error = obj as Throwable
        presenter.page.reportError(error)
    }
}
