/*
 * Lists three loan servicers, and each servicer string equals its constant's name.
 */
package com.eldarix.loans.network.api.response

enum class LoanServicer(val servicer: String) {
    affirm("affirm"),
    resurgent("resurgent"),
    jefferson_capital("jefferson_capital");
}
