package com.eldarix.monolith.flow.loan.details

import paths.FlowPath
import k5.PageName

object PastLoansPath : FlowPath(PageName.past_loans_page)
