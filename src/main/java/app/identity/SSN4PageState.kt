/*
 * Snapshot of the SSN last-4 page: loading flag plus its copy.
 */
package app.identity

import app.verify.Ssn4State.SSN4PageCopy as Ssn4Copy

data class SSN4PageState(
    val isLoading: Boolean,
    val copy: Ssn4Copy,
)
