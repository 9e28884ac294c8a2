package cardtab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cardtab.ui.CardTabVcnPageBinding
import com.eldarix.guarantee.api.models.InstallmentInfo

/**
 * Builds the card tab's VCN page (layout card_tab_vcn_page, inflated for [parent] but not added to
 * it) and shows the installment's virtual card on it.
 */
class CardTabVcnPageInflater : CardTabVcnPageViewProvider {
    override fun create(context: Context, installmentInfo: InstallmentInfo, parent: ViewGroup): View =
        CardTabVcnPageBinding.inflate(LayoutInflater.from(context), parent, false).page.apply {
            setCreditInfo(installmentInfo)
        }
}
