/*
 * Holds the dependencies and mutable state shared by the transaction page, its experience and its
 * static callbacks. The page fills in page and experience on attach, then reads the factory,
 * tracker and camera handler from here. Permission subscriptions collect in disposables so detach
 * can clear them.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience

import analytics.CombinedAnalyticsTracker
import app.core.WebViewDelegate as WebChromeClientCameraHandler
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.tabs.HomePathProvider
import app.unload.vcn.VcnUnloadPathFactory
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import loans.paths.LoanPathFactory

class PelvoFenTransactionPresenter(
  val transactionId: String,
  val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val pelvoFenTransactionExperienceFactory: PelvoFenTransactionExperience.ExperienceFactory,
  val webChromeClientCameraHandler: WebChromeClientCameraHandler,
  val loanPathProvider: LoanPathFactory,
  val homePathProvider: HomePathProvider,
  val limitsDetailsPathProvider: LimitsDetailsNavigator,
  val unloadReleasePathProvider: VcnUnloadPathFactory,
) {
  /**
   * Reading this before the page's first attach throws UninitializedPropertyAccessException.
   */
  lateinit var experience: PelvoFenTransactionExperience
  val disposables = CompositeDisposable()
  /**
   * Set by the page to itself on attach and read back by the close handler.
   */
  lateinit var page: PelvoFenTransactionPage

  interface PresenterFactory {
    fun create(transactionId: String): PelvoFenTransactionPresenter
  }
}
