/*
 * An Android view that lists the user's linked savings instruments and turns presenter callbacks
 * into on-screen state and dialogs. The path, presenter and view binding are created lazily on
 * first use, and the presenter is built from the path. Attaching to the window registers this view
 * with the presenter. From then on the presenter drives it through the show and navigate
 * overrides, and row taps go back to the presenter through the InstrumentAdapter listener. Each
 * status dialog's buttons call back into presenter methods. Detaching unregisters the view before
 * LeakCanary's RefWatcher is told to watch it.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.dialogutils.DialogBuilder.OptionListener
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsInstrument
import com.pelleza.link.configuration.LinkConfiguration
import databinding.SavingsSelectInstrumentBinding
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.PathResolver
import com.squareup.leakcanary.RefWatcher
import instruments.InstrumentAdapter
import instruments.SavingsSelectInstrumentPresenter
import instruments.SavingsSelectInstrumentPresenter.View.Status
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import plaid.PlaidHelper
import com.eldarix.central.R.string as StringRes
import settings.ui.SettingsPathProvider
import tracking.TrackingGateway
import kotlin.LazyThreadSafetyMode

/**
 * Savings Page for selecting from linked savings accounts.
 * User can also add a new deposit account via Plaid
 * */
@SuppressLint("ViewConstructor")
class SavingsSelectInstrumentPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val plaidHelper: PlaidHelper,
  override val dialogManager: DialogManager,
  private val presenterFactory: SavingsSelectInstrumentPresenter.Factory,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val settingsPathProvider: SettingsPathProvider
) : LoadingLayout(context, attrs),
  InstrumentAdapter.Listener, Navigable, DependencyHost, SavingsSelectInstrumentPresenter.View {

  /**
   * The path is read from the context the first time it is used. LazyThreadSafetyMode.NONE skips
   * locking, so every access to these lazy fields must come from a single thread.
   */
  private val path: SavingsSelectInstrumentPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve<SavingsSelectInstrumentPath>(context)
  }
  /**
   * The presenter is built from the path, so touching it first also resolves the path. In this
   * class the earliest use during the lifecycle is attachView in onAttachedToWindow.
   */
  private val presenter: SavingsSelectInstrumentPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path)
  }

  /**
   * bind wraps the children this layout already has and does not inflate new ones. Those children
   * must therefore exist on first access, which here is onAttachedToWindow.
   */
  private val binding: SavingsSelectInstrumentBinding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsSelectInstrumentBinding.bind(this)
  }

  /**
   * Passes the presenter-supplied link configuration straight to plaidHelper.startLink. Any result
   * of the linking flow is not handled in this class.
   */
  override fun startFenreRel(linkConfiguration: LinkConfiguration) {
    plaidHelper.startLink(linkConfiguration)
  }

  /**
   * Pushes one SavingsDepositOrWithdrawPath built from the current path's form. The non-null
   * assertion throws a NullPointerException if the path has no form.
   */
  override fun navigateToDeposit() {
    flowNavigation.navigate(context, listOf(
      SavingsDepositOrWithdrawPath(path.form!!)
    ))
  }

  /**
   * The view is attached to the presenter before the nav bar title and the recycler's
   * LinearLayoutManager are set up. Any presenter callbacks made during attachView therefore run
   * before that setup.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attachView(this)
    binding.content.navBar.setNavTitle(resources.getString(StringRes.savings_home_linked_bank_accounts))
    binding.content.recycler.layoutManager = LinearLayoutManager(context)
  }

  /**
   * detachView comes first so the presenter stops calling into this view before the RefWatcher
   * starts expecting it to be garbage collected. super runs last.
   */
  override fun onDetachedFromWindow() {
    presenter.detachView()
    refWatcher.watch(this, "SavingsSelectInstrumentPage")
    super.onDetachedFromWindow()
  }

  /**
   * Delegates to LoadingLayout.setLoading, so the loading overlay is owned by the base class.
   */
  override fun showLoading(loading: Boolean) {
    setLoading(loading)
  }

  override fun showInstruments(instruments: List<SavingsInstrument>) {
    // Sorts by status ordinal ascending, then by title. For example, "Zeta" with ordinal 0 comes
    // before "Alpha" with ordinal 1, and two ordinal-0 rows "B" and "A" come out as A then B. Each
    // call builds a new adapter, replacing the previous list entirely.
    val sorted = instruments.sortedWith(compareBy({ it.status.ordinal }, { it.title }))
    binding.content.recycler.adapter = InstrumentAdapter(sorted, this)
  }

  /**
   * true shows a dialog that the back action can cancel but touching outside cannot dismiss. false
   * dismisses through the same dialogManager.
   */
  override fun showVcnLoading(show: Boolean) {
    if (show) {
      DialogBuilder.Builder(context, dialogManager)
        .cancelable(true)
        .dismissOnTouchOutside(false)
        .title(StringRes.vcn_loading_title)
        .message(StringRes.vcn_loading_msg)
        .build()
        .show()
    } else {
      DialogBuilder.dismiss(dialogManager)
    }
  }

  override fun showEmailMissingDialog() {
    // The OK button opens the settings path from settingsPathProvider with APPEND navigation. The
    // dismiss button has no listener, so it only closes the dialog.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_plaid_error)
      .message(StringRes.savings_instrument_select_page_email_missing_error_msg)
      .buttons(DialogBuilder.Button.factory.create(StringRes.ok, DialogBuilder.Button.Type.POSITIVE).listener(object : OptionListener {
        override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
          navigateTo(settingsPathProvider.pathFor(""), NavigationEvent.APPEND)
        }
      }).build(),
        DialogBuilder.Button.factory.create(StringRes.savings_deposit_or_withdrawal_validation_error_dismiss, DialogBuilder.Button.Type.NEGATIVE).build()
        ).build()
      .show()
  }

  /**
   * Restarts account linking through the presenter. The verify-account dialog's positive button
   * also uses this method.
   */
  override fun retryLoad() {
    presenter.linkAccount()
  }

  override fun onInstrumentSelected(
    instrument: SavingsInstrument
  ) {
    // Hands the tapped instrument to the presenter together with this page's path, so the
    // presenter decides what a selection leads to.
    presenter.onInstrumentSelected(instrument, path)
  }

  override fun showPlaidErrorMessage(message: String) {
    // Shows the given message text as is, unlike showPlaidError, which shows a fixed string
    // resource under the same title.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_plaid_error)
      .messageText(message)
      .buttons(DialogBuilder.Button.factory.create(StringRes.savings_deposit_or_withdrawal_validation_error_dismiss, DialogBuilder.Button.Type.POSITIVE).build())
      .build()
      .show()
  }

  override fun showPlaidError() {
    // Same content as the private showPlaidErrorDialog that Status.PlaidError reaches. This one is
    // the entry point the presenter calls directly.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_plaid_error)
      .message(StringRes.savings_instrument_select_page_plaid_error_msg)
      .buttons(DialogBuilder.Button.factory.create(StringRes.savings_deposit_or_withdrawal_validation_error_dismiss, DialogBuilder.Button.Type.POSITIVE).build())
      .build()
      .show()
  }

  override fun showStatus(status: Status) {
    // Maps each Status subtype to exactly one dialog. Only ReconnectPlaid and ConfirmMicrodeposits
    // carry an instrument, which their dialogs pass back to presenter.resolveInstrument.
    when (status) {
      is Status.StillVerifying -> showStillVerifyingDialog()
      is Status.VerifyAccount -> showVerifyAccountDialog()
      is Status.ReconnectPlaid -> showReconnectPlaidDialog(status.instrument)
      is Status.VerifyingMicrodeposits -> showMicrodepositsDialog()
      is Status.ConfirmMicrodeposits -> showConfirmMicrodepositsDialog(status.instrument)
      is Status.InvalidAccount -> showInvalidAccountDialog()
      is Status.VerificationIssue -> showVerificationIssueDialog()
      is Status.InvalidAccountError -> showInvalidAccountError()
      is Status.PlaidError -> showPlaidErrorDialog()
      is Status.ChooseAnotherAccount -> showChooseAnotherAccountDialog()
    }
  }

  override fun showNameMissingError() {
    // A single dismiss button with no listener, so nothing is sent back to the presenter.
    DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_instrument_select_page_name_missing_error)
        .message(StringRes.savings_instrument_select_page_name_missing_error_msg)
        .buttons(DialogBuilder.Button.factory.create(StringRes.savings_deposit_or_withdrawal_validation_error_dismiss, DialogBuilder.Button.Type.POSITIVE).build())
        .build()
        .show()
  }

  private fun showChooseAnotherAccountDialog() {
    // An informational dialog with one listener-free dismiss button.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_choose_another_account_title)
      .message(StringRes.savings_instrument_select_page_choose_another_account_subtitle)
      .buttons(DialogBuilder.Button.factory.create(StringRes.savings_deposit_or_withdrawal_validation_error_dismiss, DialogBuilder.Button.Type.POSITIVE).build())
      .build()
      .show()
  }

  private fun showInvalidAccountError() {
    // Same title and message as showInvalidAccountDialog, but with only an OK button and no help
    // action.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_invalid_account)
      .message(StringRes.savings_instrument_select_page_invalid_account_msg)
      .buttons(DialogBuilder.Button.factory.create(StringRes.ok, DialogBuilder.Button.Type.POSITIVE).build())
      .build()
      .show()
  }

  private fun showConfirmMicrodepositsDialog(instrument: SavingsInstrument) {
    // The positive button sends the carried instrument to resolveInstrument. The help-center
    // button calls onDismissInvalidAccount rather than a help handler, so the presenter decides
    // what it does.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_confirm_microdeposits)
      .message(StringRes.savings_instrument_select_page_confirm_microdeposits_msg)
      .buttons(DialogBuilder.Button.factory
        .create(StringRes.savings_instrument_select_page_confirm_microdeposits, DialogBuilder.Button.Type.POSITIVE)
          .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.resolveInstrument(instrument)
              }
        })
          .build(),
        DialogBuilder.Button.factory.create(StringRes.help_center, DialogBuilder.Button.Type.NEGATIVE)
          .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.onDismissInvalidAccount()
              }
        })
          .build()
      )
      .build()
      .show()
  }

  private fun showPlaidErrorDialog() {
    // Reached through Status.PlaidError and identical in content to showPlaidError.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_plaid_error)
      .message(StringRes.savings_instrument_select_page_plaid_error_msg)
      .buttons(DialogBuilder.Button.factory.create(StringRes.savings_deposit_or_withdrawal_validation_error_dismiss, DialogBuilder.Button.Type.POSITIVE).build())
      .build()
      .show()
  }

  private fun showReconnectPlaidDialog(instrument: SavingsInstrument) {
    // Reconnecting sends the instrument to resolveInstrument, the same call the
    // confirm-microdeposits dialog makes. The dismiss button has no listener.
    DialogBuilder.create(context, dialogManager)
      .title(StringRes.savings_instrument_select_page_reconnect_plaid)
      .message(StringRes.savings_instrument_select_page_reconnect_plaid_msg)
      .buttons(
          DialogBuilder.Button.factory.create(StringRes.savings_instrument_select_page_reconnect_plaid, DialogBuilder.Button.Type.POSITIVE)
        .listener(object : OptionListener {
          override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
            presenter.resolveInstrument(instrument)
          }
    })
      .build(),
        DialogBuilder.Button.factory.create(StringRes.savings_onboarding_popup_dismiss, DialogBuilder.Button.Type.NEGATIVE).build()
      )
      .build()
      .show()
  }

  private fun showVerificationIssueDialog() {
    // The help-center button shares onStillVerifyingHelp with the still-verifying dialog. OK only
    // closes.
    DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_instrument_select_page_account_verification_issue)
        .message(StringRes.savings_instrument_select_page_account_verification_issue_msg)
        .buttons(
            DialogBuilder.Button.factory.create(StringRes.ok, DialogBuilder.Button.Type.POSITIVE).build(),
            DialogBuilder.Button.factory.create(StringRes.help_center, DialogBuilder.Button.Type.NEGATIVE)
            .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.onStillVerifyingHelp()
              }
        })
            .build()
        )
        .build()
        .show()
  }

  private fun showInvalidAccountDialog() {
    // Help center calls onDismissInvalidAccount, the same handler the microdeposit dialogs use.
    DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_instrument_select_page_invalid_account)
        .message(StringRes.savings_instrument_select_page_invalid_account_msg)
        .buttons(
            DialogBuilder.Button.factory.create(StringRes.ok, DialogBuilder.Button.Type.POSITIVE).build(),
            DialogBuilder.Button.factory.create(StringRes.help_center, DialogBuilder.Button.Type.NEGATIVE)
            .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.onDismissInvalidAccount()
              }
        })
            .build()
        )
        .build()
        .show()
  }

  private fun showVerifyAccountDialog() {
    // Verify calls retryLoad, which calls presenter.linkAccount. Help center is a NEUTRAL button
    // here, unlike the NEGATIVE help buttons in the other dialogs, and it calls
    // onVerifyAccountHelp.
    DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_instrument_select_page_verify_your_account)
        .message(StringRes.savings_instrument_select_page_needs_to_be_verified)
        .buttons(
            DialogBuilder.Button.factory
                .create(StringRes.savings_instrument_select_page_verify_account, DialogBuilder.Button.Type.POSITIVE)
                .listener(object : OptionListener {
                  override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                    retryLoad()
                  }
            })
                .build(),
            DialogBuilder.Button.factory.create(StringRes.help_center, DialogBuilder.Button.Type.NEUTRAL)
            .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.onVerifyAccountHelp()
              }
        })
            .build()
        )
        .build()
        .show()
  }

  private fun showStillVerifyingDialog() {
    // OK only closes. Help center calls onStillVerifyingHelp.
    DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_instrument_select_page_still_verifying)
        .message(StringRes.savings_instrument_select_page_taking_long)
        .buttons(
            DialogBuilder.Button.factory.create(StringRes.ok, DialogBuilder.Button.Type.POSITIVE).build(),
            DialogBuilder.Button.factory
            .create(StringRes.help_center, DialogBuilder.Button.Type.NEGATIVE)
            .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.onStillVerifyingHelp()
              }
        })
            .build()
        )
        .build()
        .show()
  }

  private fun showMicrodepositsDialog() {
    // OK only closes. Help center calls onDismissInvalidAccount, as in the confirm-microdeposits
    // and invalid-account dialogs.
    DialogBuilder.create(context, dialogManager)
        .title(StringRes.savings_instrument_select_page_verifying_microdeposits)
        .message(StringRes.savings_instrument_select_page_verifying_microdeposits_msg)
        .buttons(
            DialogBuilder.Button.factory.create(StringRes.ok, DialogBuilder.Button.Type.POSITIVE).build(),
            DialogBuilder.Button.factory.create(StringRes.help_center, DialogBuilder.Button.Type.NEGATIVE)
            .listener(object : OptionListener {
              override fun onOptionSelected(dialog: DialogInterface, optionView: android.view.View) {
                presenter.onDismissInvalidAccount()
              }
        })
            .build()
        )
        .build()
        .show()
  }
}
