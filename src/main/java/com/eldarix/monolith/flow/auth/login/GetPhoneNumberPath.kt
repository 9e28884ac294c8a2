/*
 * Bundles a phone-number flow coordinator with its GetPhoneNumber response data and ties both to
 * the provide_phone_number_page layout through FlowPath.
 */
package com.eldarix.monolith.flow.auth.login

import com.eldarix.network.response.AuthPfResponse

import paths.FlowPath

import presenter.PhoneNumberFlow.PhoneNumberFlowCoordinator

import com.eldarix.central.R.layout as PageName

data class GetPhoneNumberPath(
  val flowCoordinator: PhoneNumberFlowCoordinator,
  val getPhoneNumberData: AuthPfResponse.GetPhoneNumber
) : FlowPath(PageName.provide_phone_number_page)
