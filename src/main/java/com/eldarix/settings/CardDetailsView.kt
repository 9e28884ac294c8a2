/*
 * Shows a saved card's expiration and zip code as the card-specific part of an instrument details
 * page.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.PaymentCard
import design.R as DesignR
import ui.settings.bindings.CardDetailsBindings
import kotlin.LazyThreadSafetyMode

class CardDetailsView(context: Context, attrs: AttributeSet) : ConstraintLayout(
    context, attrs
), InstrumentDetailsPage.InstrumentDetailsView {

  private val binding by lazy(LazyThreadSafetyMode.NONE) { CardDetailsBindings.bind(this) }

  override fun bindInstrument(instrument: Instrument) {
    // The cast throws ClassCastException for any instrument that isn't a PaymentCard, so only
    // cards may be bound here.
    val card = instrument as PaymentCard
    with(binding) {
      expirationText.text = card.formattedExpiration
      zipCodeText.text = card.zipcode
      // This method only ever shows the autopay message, for cards with at least one autopay, and
      // never hides it.
      if (instrument.autopayCount > 0) {
        infoMessage.setIcon(
            DesignR.attr.icon_autopay,
            DesignR.dimen.sixteen_dp,
            DesignR.dimen.sixteen_dp,
            DesignR.attr.color_content_positive
        )
        infoMessage.visibility = View.VISIBLE
      }
    }
  }

}
