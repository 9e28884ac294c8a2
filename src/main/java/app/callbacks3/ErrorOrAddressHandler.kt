/*
 * Chooses its behaviour by mode. Mode 0 treats the input as a Throwable and reports it on the
 * how-to-enroll presenter's page. Any other mode treats it as a search string for a
 * NewAddressPage.
 */
package app.callbacks3

import com.eldarix.auth.implementation.identity.NewAddressPage
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter

class ErrorOrAddressHandler(
    private val target: Any,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (mode) {
            0 -> {
                val throwable = p as Throwable
                (target as DirectDepositHowToEnrollPresenter).page.reportError(throwable)
            }
            else -> {
                val searchString = p as String
                (target as NewAddressPage).searchAddress(searchString)
            }
        }
    }
}
