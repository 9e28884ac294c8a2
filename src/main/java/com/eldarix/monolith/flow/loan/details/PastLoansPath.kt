/*
 * A route to the past loans page that takes no arguments, so one shared instance serves.
 */
package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

object PastLoansPath : FlowPath(PageName.past_loans_page)
