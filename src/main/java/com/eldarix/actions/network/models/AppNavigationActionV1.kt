package com.eldarix.actions.network.models

/**
 * Common type of the navigation actions parsed from server action payloads.
 */
sealed interface AppNavigationActionV1
