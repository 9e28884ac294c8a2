package app.loans.state

import com.eldarix.loans.network.api.response.LoanServicer

/**
 * Returns the loan servicer whose name matches the given loan servicer name
 */
fun findByName(name: String?) = LoanServicer.entries.find { it.name == name }
