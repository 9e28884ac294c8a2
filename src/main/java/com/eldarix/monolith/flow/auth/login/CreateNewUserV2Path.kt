/*
 * Targets the same create user page as CreateNewUserPath, but with the V2 coordinator and
 * CreateNewUserV2 response data.
 */
package com.eldarix.monolith.flow.auth.login

import paths.FlowPath
import com.eldarix.network.response.AuthPfResponse
import d6.CreateNewUserFlow
import com.eldarix.central.R.layout as PageName

data class CreateNewUserV2Path(
    val flowCoordinator: CreateNewUserFlow.FlowCoordinatorV2,
    val createNewUserData: AuthPfResponse.CreateNewUserV2,
) : FlowPath(PageName.create_user_page)
