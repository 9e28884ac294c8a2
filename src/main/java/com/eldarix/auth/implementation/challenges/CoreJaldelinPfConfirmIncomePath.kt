/*
 * A flow screen key for the confirm income page; ConfirmIncomePage reads its income, URL and
 * coordinator to build the presenter's Ready state.
 */
package com.eldarix.auth.implementation.challenges

import auth.R
import com.eldarix.network.models.Income
import com.eldarix.auth.network.api.response.PfUrl
import coordinators.ConfirmIncomeCoordinator
import paths.FlowPath

data class CoreJaldelinPfConfirmIncomePath(
  val income: Income,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: ConfirmIncomeCoordinator
) : FlowPath(R.layout.confirm_income_page)
