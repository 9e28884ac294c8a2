package com.eldarix.auth.implementation.challenges

import auth.R
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import coordinators.ProvideIncomeCoordinator
import paths.FlowPath

/**
 * Same layout as CoreJaldelinPfVerifyIncomePath, but the copy comes inside the whole pfResponse.
 */
data class GuaranteePfCollectIncomePath(
  val pfResponse: GuaranteePfResponse.GuaranteePfCollectIncomeResponse,
  val provideIncomeCoordinator: ProvideIncomeCoordinator
) : FlowPath(R.layout.provide_income_simple_page)
