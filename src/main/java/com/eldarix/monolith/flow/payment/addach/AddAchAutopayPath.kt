/*
 * Carries an AutopayBuilder and a label list to the add_ach_autopay_page layout. All three page
 * animations default to ENTER_RIGHT unless the caller passes others.
 */
package com.eldarix.monolith.flow.payment.addach

import paths.FlowPath
import paths.FlowPath.EnterAnimation
import com.eldarix.central.R.layout as PageName
import app.autopay.AutopayBuilder

class AddAchAutopayPath(
    val autopayBuilder: AutopayBuilder,
    val userLabels: List<String>,
    pageAnimationIn: EnterAnimation = EnterAnimation.ENTER_RIGHT,
    pageAnimationBack: EnterAnimation = EnterAnimation.ENTER_RIGHT,
    pageAnimationOut: EnterAnimation = EnterAnimation.ENTER_RIGHT
) : FlowPath(PageName.add_ach_autopay_page,
    pageAnimationIn,
    pageAnimationBack,
    pageAnimationOut)
