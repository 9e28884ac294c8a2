package app.instrument

import androidx.annotation.DrawableRes
import app.resources4.DrawableResources
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.AMEX
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.Companion.getInstrumentNetwork
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.DINERSCLUB
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.DISCOVER
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.JCB
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.MASTERCARD
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.OTHER
import com.eldarix.instruments.network.api.models.Instrument.InstrumentNetwork.VISA

internal object InstrumentIcons {

  /**
   * Retrieves the card resource ID of the corresponding instrument network.
   *
   * @param network the instrument network as input
   *
   * @return the corresponding icon resource ID
   */
  @DrawableRes fun cardLogoForNetwork(network: String?): Int = with(getInstrumentNetwork(network)) {
    when (this) {
      VISA -> DrawableResources.card_logo_visa
      MASTERCARD -> DrawableResources.card_logo_mastercard
      DISCOVER -> DrawableResources.card_logo_discover
      AMEX -> DrawableResources.card_logo_amex
      DINERSCLUB -> DrawableResources.card_logo_dinersclub
      JCB -> DrawableResources.card_logo_jcb
      OTHER -> DrawableResources.icon_credit_card
    }
  }

  /**
   * Retrieves the icon resource ID of the corresponding instrument object.
   *
   * @param instrument the instrument object as input
   *
   * @return the corresponding icon resource ID
   */
  @DrawableRes fun instrumentIcon(instrument: Instrument): Int {
    return when (instrument) {
      is Ach -> DrawableResources.icon_bank

      is DebitCard -> cardLogoForNetwork(instrument.network)
      is CreditCard -> cardLogoForNetwork(instrument.network)

      else -> throw UnsupportedOperationException("Unsupported instrument: $instrument")
    }
  }
}
