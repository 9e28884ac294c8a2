/*
 * Sealed result of a new-to-product status lookup: an error object, or a success carrying whether
 * the user is new.
 */
package com.eldarix.loans.api.network

sealed class NewToProductStatusResponse {
  /** NewToAffirmStatus variants */
  sealed class NewToAffirmStatusResponse: NewToProductStatusResponse() {
    data object NewToAffirmStatusErrorResponse: NewToAffirmStatusResponse()
    data class NewToAffirmStatusSuccessResponse(val isNewToAffirm: Boolean): NewToAffirmStatusResponse()
  }
}
