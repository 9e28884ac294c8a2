package com.eldarix.pelvofen.network.loans

/**
 * Marker type for the entries of [AvailableToSpendCalculationDetails.listItems].
 */
sealed interface ActivitiesList
