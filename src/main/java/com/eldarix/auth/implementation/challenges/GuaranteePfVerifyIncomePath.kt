/*
 * Flow destination that opens the provide-income page, where setupUi renders flowCopy's title,
 * body, tooltip, explanation and button text, and submitIncome hands startUnderwritingUrl and
 * confirmIncomeCoordinator on to a GuaranteePfConfirmIncomePath.
 */
package com.eldarix.auth.implementation.challenges

import analytics.AnalyticsPage
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeResponseData
import com.eldarix.auth.network.api.response.PfUrl
import coordinators.ConfirmIncomeCoordinator
import paths.FlowPath
import resources.R

data class GuaranteePfVerifyIncomePath(
    val flowCopy: GuaranteePfVerifyIncomeResponseData.FlowCopy,
    val startUnderwritingUrl: PfUrl,
    val confirmIncomeCoordinator: ConfirmIncomeCoordinator,
    val originatingPath: AnalyticsPage?
) : FlowPath(pageName = R.layout.provide_income_simple_page)
