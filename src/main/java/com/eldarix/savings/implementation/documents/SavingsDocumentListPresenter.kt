/*
 * Holds the services, schedulers and URL base that SavingsDocumentListPage uses to track, open and
 * download documents. The page assigns itself to page when attached and clears disposables on
 * detach.
 */
package com.eldarix.savings.implementation.documents

import analytics.CombinedAnalyticsTracker
import app.network.core.ThrottledDownloader
import app.web.nav.WebPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File

class SavingsDocumentListPresenter(
    val pageTitle: String,
    val baseUrl: String,
    val rxFileDownloader: ThrottledDownloader,
    val cacheDirectory: File,
    val trackingGateway: CombinedAnalyticsTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val webPathProvider: WebPathProvider,
) {
    val disposables = CompositeDisposable()

    /**
     * Reading this before the page attaches throws.
     */
    lateinit var page: SavingsDocumentListPage

    interface PresenterFactory {
        fun create(pageTitle: String): SavingsDocumentListPresenter
    }
}
