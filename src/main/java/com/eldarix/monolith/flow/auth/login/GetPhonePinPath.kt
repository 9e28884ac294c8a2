/*
 * Carries the phone-pin coordinator and its GetPhonePin response into FlowPath, tied to the
 * verify_phone_number_page layout resource.
 */
package com.eldarix.monolith.flow.auth.login

import com.eldarix.network.response.AuthPfResponse

import paths.FlowPath

import presenter.PhonePinFlow.PhonePinFlowCoordinator

import com.eldarix.central.R.layout as PageName

data class GetPhonePinPath(
  val flowCoordinator: PhonePinFlowCoordinator,
  val getPhonePinData: AuthPfResponse.GetPhonePin
) : FlowPath(PageName.verify_phone_number_page)
