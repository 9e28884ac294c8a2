/*
 * Navigation key that carries the AutopayBuilder and uses the autopay_page layout.
 */
package com.eldarix.monolith.flow.payment.autopay

import app.autopay.AutopayBuilder
import paths.FlowPath
import res.R

data class AutopayPath(
    val autopayBuilder: AutopayBuilder
) : FlowPath(R.layout.autopay_page)
