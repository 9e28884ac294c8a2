/*
 * Routes a one-argument callback by kind. Kind 0 puts the string target onto a link token
 * configuration builder as its token. Kind 1 reacts to a failed loan amount request on the
 * presenter's view. Any other kind forwards the input map to the conversation DAO's onBundle. Each
 * branch casts both target and input, so a mismatch between kind and types throws
 * ClassCastException.
 */
package app.callbacks2

import androidx.collection.ArrayMap
import app.data.dao.ConversationDaoImpl
import app.feature.flags.CheckoutEnvelopeFeature
import checkout.flow.LoanAmountPresenter
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage
import com.pelleza.link.configuration.LinkTokenConfiguration

internal class PageCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val builder = input as LinkTokenConfiguration.Builder
                with(target as String) {
                    // The target string itself is the token, because this refers to the target
                    // inside the with block.
                    builder.setToken(this)
                }
            }
            1 -> {
                val error = input as Throwable
                with(target as LoanAmountPresenter) {
                    // The flag defaults to enabled. Only the button spinner stops then, otherwise
                    // the full-page loading is hidden. Both paths show the dialog and pass the error on.
                    if (experimentation.getEnabled(CheckoutEnvelopeFeature, true)) {
                        // Only this call goes through the view's declared type; every other view
                        // call in this branch needs the cast to LoanAmountPage.
                        view.setCTAButtonLoading(false)
                    } else {
                        (view as LoanAmountPage).hideLoading()
                    }
                    (view as LoanAmountPage).showDialog()
                    (view as LoanAmountPage).errorUtils.handleError(error)
                }
            }
            else -> {
                val bundle = input as ArrayMap<*, *>
                with(target as ConversationDaoImpl) {
                    onBundle(bundle)
                }
            }
        }
    }
}
