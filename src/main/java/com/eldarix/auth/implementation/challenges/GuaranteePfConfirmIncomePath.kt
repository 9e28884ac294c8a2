/*
 * Flow destination for the confirm-income page, built by ProvideIncomeSimplePage from a verify
 * path with the entered yearly income, carrying its underwriting URL and coordinator forward.
 */
package com.eldarix.auth.implementation.challenges

import com.eldarix.network.models.Income
import com.eldarix.auth.network.api.response.PfUrl
import coordinators.ConfirmIncomeCoordinator
import paths.FlowPath
import resources.R

data class GuaranteePfConfirmIncomePath(
    val income: Income,
    val startUnderwritingUrl: PfUrl,
    val confirmIncomeCoordinator: ConfirmIncomeCoordinator
) : FlowPath(pageName = R.layout.confirm_income_page)
