/*
 * Inflates the card tab VCN page when a host supplies a Context, and hands the installment info to
 * its page once the view is attached. The binding is inflated against parent for layout params but
 * not added to it, so attaching it is left to the caller.
 */
package app.onboarding.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cardtab.CardTabCallbacks
import app.cardtab.CreditInfoAttachListener
import app.cardtab.ui.CardTabVcnPageBinding
import com.eldarix.guarantee.api.models.InstallmentInfo

class InstallmentInfoViewFactory(
    private val callbacks: CardTabCallbacks,
    private val installmentInfo: InstallmentInfo,
    private val parent: ViewGroup,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val binding = CardTabVcnPageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val view = binding.root
        // A view just inflated with attachToParent false has no parent yet, so the listener branch
        // normally runs and CreditInfoAttachListener applies the info later.
        if (view.isAttachedToWindow) {
            binding.page.setCreditInfo(installmentInfo)
        } else {
            view.addOnAttachStateChangeListener(
                CreditInfoAttachListener(
                    view,
                    binding,
                    installmentInfo
                )
            )
        }
        return view
    }
}
