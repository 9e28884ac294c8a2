/*
 * Fills the bank account details layout from an Instrument, choosing labels by subtype. Ach, Taa
 * and UkBacs show their routing number and Pad shows its transit number, each under a masked
 * account number title. Pad and UkBacs also set the account type label. An account with autopay
 * gets an icon on the info message, which is then made visible.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import addcard.ui.InstrumentViewHelper
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.Taa
import com.eldarix.instruments.network.api.models.UkBacs
import ui.settings.bindings.BankAccountDetailsBindings

/*
 * Provides the UI view for bank account details
 */
class BankAccountDetailsView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), InstrumentDetailsPage.InstrumentDetailsView {
    /**
     * Binding happens lazily on the first bindInstrument call; NONE means no locking, so calls
     * must come from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BankAccountDetailsBindings.bind(this)
    }

    /**
     * Instruments other than these four subtypes leave every field as it was.
     */
    override fun bindInstrument(instrument: Instrument) {
        if (instrument is Ach) {
            binding.titleText.text = InstrumentViewHelper.getMaskedNumber(instrument, true)
            binding.accountNameText.text = instrument.routingNumber
            // The message is only ever made visible here; with autopayCount zero or below it keeps
            // whatever visibility it already had, including after an earlier bind.
            if (instrument.autopayCount > 0) {
                binding.infoMessage.setIcon(
                    R.attr.icon_autopay, R.dimen.sixteen_dp, R.dimen.sixteen_dp,
                    R.attr.color_content_positive
                )
                binding.infoMessage.visibility = VISIBLE
            }
        } else if (instrument is Taa) {
            binding.titleText.text = InstrumentViewHelper.getMaskedNumber(instrument, true)
            binding.accountNameText.text = instrument.routingNumber
            if (instrument.autopayCount > 0) {
                binding.infoMessage.setIcon(
                    R.attr.icon_autopay, R.dimen.sixteen_dp, R.dimen.sixteen_dp,
                    R.attr.color_content_positive
                )
                binding.infoMessage.visibility = VISIBLE
            }
        } else if (instrument is Pad) {
            // Pad replaces the account type label, so the transit number appears under the
            // matching caption.
            binding.accountTypeText.text = context.getText(R.string.pad_transit_number)
            binding.titleText.text = InstrumentViewHelper.getMaskedNumber(instrument, true)
            binding.accountNameText.text = instrument.transitNumber

            if (instrument.autopayCount > 0) {
                binding.infoMessage.setIcon(
                    R.attr.icon_autopay, R.dimen.sixteen_dp, R.dimen.sixteen_dp,
                    R.attr.color_content_positive
                )
                binding.infoMessage.visibility = VISIBLE
            }
        } else if (instrument is UkBacs) {
            binding.accountTypeText.text = context.getText(R.string.routing_number)
            binding.titleText.text = InstrumentViewHelper.getMaskedNumber(instrument, true)
            binding.accountNameText.text = instrument.routingNumber
            if (instrument.autopayCount > 0) {
                // UkBacs uses the pound autopay icon, whereas the other three subtypes use the
                // plain autopay icon.
                binding.infoMessage.setIcon(
                    R.attr.icon_pound_autopay, R.dimen.sixteen_dp, R.dimen.sixteen_dp,
                    R.attr.color_content_positive
                )
                binding.infoMessage.visibility = VISIBLE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
