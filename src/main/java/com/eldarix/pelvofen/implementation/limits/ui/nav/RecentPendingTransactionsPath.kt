/*
 * Carries one selected transaction into the recent or pending transaction layout, entering from
 * below; as a data class, paths with equal details are equal.
 */
package com.eldarix.pelvofen.implementation.limits.ui.nav

import app.pelvofen.envelope2.LayoutResources
import app.limits3.LimitsPageState2.TransactionsDetail
import paths.PageOptions

data class RecentPendingTransactionsPath(val transactionData: TransactionsDetail) :
    PageOptions(
        LayoutResources.page_recent_pending_transaction,
        pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
    )
