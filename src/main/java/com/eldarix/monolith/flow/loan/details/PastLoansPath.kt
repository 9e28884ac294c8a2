package com.eldarix.monolith.flow.loan.details

import cb.FlowPath
import k5.PageName

object PastLoansPath : FlowPath(PageName.past_loans_page)
