/*
 * Pairs an Income with an AuthFlow and passes the confirm_income_page layout to FlowPath.
 */
package com.eldarix.monolith.flow.auth.challenges

import com.eldarix.network.models.Income
import paths.FlowPath
import com.eldarix.central.R.layout as PageName
import authflow.AuthFlow

data class ConfirmIncomePath(val income: Income, val flow: AuthFlow) : FlowPath(PageName.confirm_income_page)
