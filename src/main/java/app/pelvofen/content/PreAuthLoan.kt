package app.pelvofen.content

/** The pre-authorized loan under the name its gateway and mappers use. */
typealias PreAuthLoan = PreAuthLoanResponse
