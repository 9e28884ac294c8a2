/*
 * Kinds of activity; each preview type fixes its own kind by default.
 */
package com.eldarix.pelvofen.network.activitiesv3

enum class ActivityType {
    bnpl_loan,
    card_transaction,
    refund,
    ach_transfer,
}
