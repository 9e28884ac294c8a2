package cardtab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.eldarix.guarantee.api.models.InstallmentInfo

/** Builds the card tab's VCN page view for an installment, laid out for [parent]. */
interface CardTabVcnPageViewProvider {
    fun create(context: Context, installmentInfo: InstallmentInfo, parent: ViewGroup): View
}
