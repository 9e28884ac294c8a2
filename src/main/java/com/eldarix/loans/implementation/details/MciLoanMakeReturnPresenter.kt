/*
 * Loads the return details for one charge and shows them on the attached page, or a blocking error
 * dialog when loading fails. The page must be assigned before loadReturnInfo runs, because the
 * charge id and every UI call go through it. The request runs on the io scheduler and results
 * arrive on the main scheduler. Loading is switched on when the subscription starts,
 * ReturnPageResetAction runs when it ends either way, and the subscription is kept in disposables.
 */
package com.eldarix.loans.implementation.details

import app.core.SchedulerProvider
import dialogs.DialogPresenter
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.loans.ui.MciReturnDialogCancelListener
import app.loans.ui.MciReturnDialogNavListener
import app.loans.ui.ReturnPageResetAction
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.ListView
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.loans.implementation.network.LoansInternalGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class MciLoanMakeReturnPresenter constructor(
  private val loansGateway: LoansInternalGateway,
  private val faqPathProvider: HelpService,
  schedulers: SchedulerProvider
) : HelpCenterComponent {
  override val ioScheduler: Scheduler = schedulers.io
  override val mainScheduler: Scheduler = schedulers.main
  /**
   * Each loadReturnInfo call adds its subscription here, and this class never clears or disposes
   * it.
   */
  val disposables = CompositeDisposable()

  /**
   * Only forwards to page, so reading it before page is assigned throws
   * UninitializedPropertyAccessException.
   */
  override val loadingState: MciLoanMakeReturnView
    get() = page

  /**
   * Must be set by the owner before loadReturnInfo, loadingState or any dialog option is used.
   */
  lateinit var page: MciLoanMakeReturnPage

  fun loadReturnInfo() {
    // The charge id is read once, when the call is made, so a later change on the page does not
    // affect a request already in flight.
    loansGateway.getMciReturnInfo(loadingState.chargeAri)
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .doOnSubscribe { page.setLoading2(true) }
        .doFinally(ReturnPageResetAction(this))
        .subscribe(
            { page.showReturnInfo(it) },
            { _: Throwable ->
              // Loading failed: offer a retry or a way out
              val dialogBuilder = DialogHelper.createBuilder(page.context, page.dialogManager)
              dialogBuilder.setIllustration(
                  ResourceIds.icon_warning,
                  ResourceIds.icon_content_critical_theme
              )
              dialogBuilder.setTitle(StringIds.unknown_error_message)
              // The user must pick one of the two options, because back or an outside tap will not
              // close the dialog.
              dialogBuilder.cancelable = false
              // Retry is the POSITIVE option and uses MciReturnDialogCancelListener, and Cancel is
              // NEUTRAL and uses MciReturnDialogNavListener, both built around the same page.
              DialogPresenter.show(
                  dialogBuilder,
                  arrayOf(
                      DialogHelper.DialogOption(StringIds.retry,
                          null,
                          DialogHelper.DialogOption.OptionType.POSITIVE,
                          null,
                          MciReturnDialogCancelListener(page),
                          true),
                      DialogHelper.DialogOption(StringIds.cancel,
                          null,
                          DialogHelper.DialogOption.OptionType.NEUTRAL,
                          null,
                          MciReturnDialogNavListener(page),
                          true)
                  )
              )
            })
        .addTo(disposables)
  }

  /**
   * Help lookups from HelpCenterComponent are served by the injected faqPathProvider.
   */
  override val helpCenterGateway: HelpService
    get() = faqPathProvider

  /**
   * The page contract: besides list and help behaviour it must expose the charge id that
   * loadReturnInfo sends to the gateway.
   */
  interface MciLoanMakeReturnView : ListView, HelpView {
    val chargeAri: String
  }
}
