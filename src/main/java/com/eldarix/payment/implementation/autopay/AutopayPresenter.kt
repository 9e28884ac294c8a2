/*
 * Holds what AutopayPage and AutopayResponseHandler share: error toasts, payment access, tracking,
 * the user, two schedulers and the disposables the page clears on detach. page is lateinit and is
 * set by the page in onAttachedToWindow, so reading it before then throws. AutopayView is the
 * contract the page implements.
 */
package com.eldarix.payment.implementation.autopay

import analytics.CombinedAnalyticsTracker
import app.network.core.ErrorToastHandler
import flow.FlowPage
import app.ui.ResponseCallbacks
import app.payment.PaymentDependencies
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.user2.User2

class AutopayPresenter(
    val errorUtils: ErrorToastHandler,
    val paymentGateway: PaymentDependencies,
    val trackingGateway: CombinedAnalyticsTracker,
    val user: User2,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {
    val disposables: CompositeDisposable = CompositeDisposable()
    lateinit var page: AutopayPage

    interface AutopayView : FlowPage, ResponseCallbacks {
        fun setLoading(loading: Boolean)

        fun setCanGoBack(canGoBack: Boolean)
    }
}
