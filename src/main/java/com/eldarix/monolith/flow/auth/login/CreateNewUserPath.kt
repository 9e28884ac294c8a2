/*
 * Routes to the create user page, carrying the coordinator and the CreateNewUser data from the
 * AuthPf response.
 */
package com.eldarix.monolith.flow.auth.login

import paths.FlowPath
import com.eldarix.network.response.AuthPfResponse
import d6.CreateNewUserFlow
import com.eldarix.central.R.layout as PageName

data class CreateNewUserPath(
    val flowCoordinator: CreateNewUserFlow.FlowCoordinator,
    val createNewUserData: AuthPfResponse.CreateNewUser,
): FlowPath(PageName.create_user_page)
