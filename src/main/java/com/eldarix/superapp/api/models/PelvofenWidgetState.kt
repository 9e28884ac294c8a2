/*
 * Display states for the Pelvofen widget: six data objects for loading, hidden, account,
 * onboarding, eligibility and error cases, plus Loaded carrying PelvofenInfo.
 */
package com.eldarix.superapp.api.models

import pelvofen.PelvofenInfo

sealed interface PelvofenWidgetState {
    data object Loading : PelvofenWidgetState
    data object Hidden : PelvofenWidgetState
    data object HasAccount : PelvofenWidgetState
    data object NotOnboarded : PelvofenWidgetState
    data object Ineligible : PelvofenWidgetState
    data object Error : PelvofenWidgetState
    data class Loaded(val info: PelvofenInfo) : PelvofenWidgetState
}
