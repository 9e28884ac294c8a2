/*
 * Route data for the add-ACH page: an optional return path, null by default, plus user labels.
 */
package com.eldarix.monolith.flow.payment.addach.v2

import paths.FlowPath

import com.eldarix.central.R.layout as PageName

import instruments.PathWithDefaultInstrument

data class AddAchInstrumentPath(
    val returnPath: PathWithDefaultInstrument? = null,
    val userLabels: List<String>
) : FlowPath(PageName.add_ach_instrument_page)
