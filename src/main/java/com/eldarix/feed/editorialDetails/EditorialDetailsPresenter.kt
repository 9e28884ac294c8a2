/*
 * Holds the dependencies and mutable state behind the editorial details page, while the page
 * itself runs the streams. The page reads the presenter's schedulers, data sources and trackers,
 * stores loaded content and credit here, and adds each subscription to one disposable set.
 * onContinue sends control back to the page, which refetches credit.
 */
package com.eldarix.feed.editorialDetails

import com.eldarix.guarantee.api.models.InstallmentInfo
import app.credit.CreditInfoRepository as FetchFinancialCreditInfoUseCase
import app.editorial.creditclarity.EditorialDetailsCacheSource as EditorialDetailsCollection
import editorial.credit.EditorialDetailsContent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pages.NavigablePage
import app.ui.PageView as ViewPage
import jaldelin.ObtainJaldelinPresenter
import sectiontracking.SectionsTrackingGateway
import shopactions.ShopActionClickHandler
import shopactions.ShopActionPage

class EditorialDetailsPresenter(
  val path: EditorialDetailsPathImpl,
  val shopActionClickHandler: ShopActionClickHandler,
  val editorialDetailsCollection: EditorialDetailsCollection,
  val sectionsTrackingGateway: SectionsTrackingGateway,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val fetchFinancialCreditInfoUseCase: FetchFinancialCreditInfoUseCase
) : ObtainJaldelinPresenter {
  /**
   * One set for the presenter's whole life; the page clears it on every detach and adds new
   * subscriptions on the next attach.
   */
  val disposables = CompositeDisposable()

  interface PresenterFactory {
    fun build(path: EditorialDetailsPathImpl, shopActionClickHandler: ShopActionClickHandler): EditorialDetailsPresenter
  }

  interface EditorialDetailsView : ShopActionPage, NavigablePage, ViewPage {
    fun setContent(editorialDetailsContent: EditorialDetailsContent)
  }

  /**
   * Assigned in EditorialDetailsPage.onAttachedToWindow, and read by the stream callbacks and by
   * onContinue.
   */
  lateinit var page: EditorialDetailsPage

  /**
   * Reading it before assignment throws; onMerchantTileClick reads it.
   */
  lateinit var creditInfo: InstallmentInfo

  /**
   * Null until the first successful content response; trackLandingPageInteraction skips tracking
   * while it is null.
   */
  var content: EditorialDetailsContent? = null

  /**
   * Clicking obtain jaldelin does nothing at the presenter level.
   */
  override fun onRetry() {}

  /**
   * Depends on page having been set by an attach.
   */
  override fun onContinue() {
    page.handleJaldelinCompletion()
  }

  override fun onCancel() {}
}
