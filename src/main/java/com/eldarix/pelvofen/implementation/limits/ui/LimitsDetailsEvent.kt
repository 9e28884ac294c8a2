/*
 * A closed set of limits details screen events; ShowDataLoadError carries the failed API result,
 * and InfoBulletLinkClicked carries the tapped link.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import app.network.result.ApiResult

internal sealed class LimitsDetailsEvent {
  data object EligiblePurchaseDialogDismissed : LimitsDetailsEvent()
  data class InfoBulletLinkClicked(
    val link: String
  ) : LimitsDetailsEvent()
  data object NavigateBackClicked : LimitsDetailsEvent()
  data class ShowDataLoadError(val errorResponse: ApiResult.ApiFailure<*>) : LimitsDetailsEvent()
}
