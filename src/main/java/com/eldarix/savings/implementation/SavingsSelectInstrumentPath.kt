/*
 * Page options for the instrument list page; the form defaults to null, so the path can be created
 * without one.
 */
package com.eldarix.savings.implementation

import app.savings.LayoutResources
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import paths.PageOptions

data class SavingsSelectInstrumentPath(var form: SavingsDepositOrWithdrawForm? = null) :
        PageOptions(LayoutResources.savings_instrument_list_page, PageOptions.PageAnimation.ENTER_RIGHT)
