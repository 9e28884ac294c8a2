/*
 * Values the API accepts for listUserActivities' activity_filter query parameter.
 */
package com.eldarix.pelvofen.network.activitiesv3

enum class ActivityFilter {
    ach_transfer,
    bnpl_loan,
    refund,
    bnpl_eligible,
    paid_in_full,
    all,
}
