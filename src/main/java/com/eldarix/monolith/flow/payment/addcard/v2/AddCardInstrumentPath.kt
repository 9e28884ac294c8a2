/*
 * Screen key for the add-card instrument page. Only userLabels must be given; the other settings
 * default to null or false.
 */
package com.eldarix.monolith.flow.payment.addcard.v2

import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import u5.PathWithDefaultInstrument

data class AddCardInstrumentPath(
    val returnPath: PathWithDefaultInstrument? = null,
    val allowCreditCard: Boolean = false,
    val userLabels: List<String>,
    val checkoutAri: String? = null
) : FlowPath(PageName.add_card_instrument_page)
