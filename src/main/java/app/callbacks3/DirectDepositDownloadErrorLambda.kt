/*
 * Reports a download failure on the direct-deposit details page with a fixed message; the received
 * throwable is only cast and is not passed on.
 */
package app.callbacks3

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter

public class DirectDepositDownloadErrorLambda(
    @JvmField public val presenter: DirectDepositAccountDetailsPresenter
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        obj as Throwable
        presenter.page.reportError(RuntimeException("Unable to download file"))
        return Unit
    }
}
