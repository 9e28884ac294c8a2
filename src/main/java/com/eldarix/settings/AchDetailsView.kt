/*
 * Fills an ACH details layout from an Instrument: the title comes from InstrumentFormatter, the
 * routing number is shown as it is, and the autopay row gets its icon and becomes visible only
 * when autopayCount is above zero.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import db.InstrumentFormatter
import vb.R
import xb.AchDetailsBinding

/**
 * View for ACH payments.
 */
class AchDetailsView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), InstrumentDetailsPage.Bindable {

    /**
     * No locking is used, so the binding must be read only on the thread that creates it; bind
     * attaches to children this view already holds.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AchDetailsBinding.bind(this)
    }

    override fun bindInstrument(instrument: Instrument) {
        // Any instrument that is not an Ach throws ClassCastException here.
        with(instrument as Ach) {
            binding.title.text = InstrumentFormatter.displayName(this, true)
            binding.routingNumber.text = routingNumber

            // Visibility is only ever set to VISIBLE here, so a count of zero leaves the autopay
            // row as the layout or an earlier bind left it.
            if (autopayCount > 0) {
                binding.autopay.setIcon(
                    imageId = R.attr.icon_autopay,
                    iconScale = R.dimen.sixteen_dp,
                    tintColorRes = R.attr.color_success_base
                )
                binding.autopay.visibility = VISIBLE
            }
        }
    }
}
