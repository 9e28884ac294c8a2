/*
 * Pair of type and label strings describing one onboarding education action.
 */
package com.eldarix.network.response.onboarding

data class OnboardingEducationAction(val type: String, val label: String)
