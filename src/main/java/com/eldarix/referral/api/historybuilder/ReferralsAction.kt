package com.eldarix.referral.api.historybuilder

import history.HistoryAction

/**
 * Stateless singleton, so every referrals history entry shares this one instance.
 */
object ReferralsAction : HistoryAction
