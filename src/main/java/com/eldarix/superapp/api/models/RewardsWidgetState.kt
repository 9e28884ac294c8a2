/*
 * Widget states: loading, ineligible, or loaded with an integer points balance.
 */
package com.eldarix.superapp.api.models

sealed interface RewardsWidgetState {
    data object Loading : RewardsWidgetState

    data object Ineligible : RewardsWidgetState

    data class Loaded(val pointsBalance: Int) : RewardsWidgetState
}
