/*
 * Error code strings kept as constants; their casing styles differ, so compare against each value
 * exactly.
 */
package com.eldarix.subscriptions.network.plans

const val USER_LIMIT_REACHED_CODE = "UserLimitReached"

const val INELIGIBLE_USER_CODE = "INELIGIBLE_USER"

const val INELIGIBLE_BY_CRITERIA_CODE = "IneligibleByCriteria"

const val EXISTING_SUBSCRIPTION_CODE = "EXISTING_SUBSCRIPTION"
