/*
 * Choices for the activity_filter query of the activities listing.
 */
package com.eldarix.pelvofen.network.activitiesv2

enum class ActivityFilter {
    ach_transfer,
    bnpl_loan,
    refund,
    bnpl_eligible,
    paid_in_full,
    all,
}
