package app.paymentpage.state

import app.instrument.InstrumentListItem

/**
 * paymentItems is null by default, until an item list is set.
 */
data class SelectPaymentMethodPageState(
    val isLoadingContent: Boolean = false,
    // Existing instruments followed by the add-instrument options
    val paymentItems: List<InstrumentListItem>? = null
)
