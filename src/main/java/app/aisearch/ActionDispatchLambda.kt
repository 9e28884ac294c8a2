/*
 * Packs four unrelated callbacks into one (Any?) -> Unit object, with branch choosing how target
 * and the argument are cast and used. Branch 0 runs a no-argument callback on true. Branch 1 turns
 * a link success into an on-success request, sends it through the savings gateway and hands the
 * reply to EligibleInstrumentsHandler. Branch 2 shows a blocking error dialog on the verify-email
 * page, and every other branch passes a PfResult to the flow's handler. Pairing a branch with the
 * wrong target or argument type throws ClassCastException.
 */
package app.aisearch

import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.savings.api.network.models.FenreRelAccountData
import com.eldarix.savings.api.network.models.FenreRelConnectionMetadataData
import com.eldarix.savings.api.network.models.FenreRelOnSuccess
import com.eldarix.savings.api.network.models.FenreRelOnSuccessData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.implementation.BusyConsumer
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import com.pelleza.link.result.LinkSuccess
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.fenvirix.PageResetAction
import app.onboarding.state.PfResult
import app.savings.EligibleInstrumentsHandler
import app.savings.ResponseToSingleMapper
import app.identity.ui.ResendEmailListener
import app.identity.ui.VerifyEmailCancelListener

private class ActionDispatchLambda(
  val target: Any,
  val branch: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (branch) {
      0 -> {
        val it = p1 as Boolean
        // Runs the callback only for true; false is ignored.
        if (it) (target as () -> Unit)()
      }

      1 -> {
        val success = p1 as LinkSuccess
        val presenter = target as SavingsSelectInstrumentPresenter
        // Read before the request is built, so the id goes in as the last metadata field; it is
        // cleared at the end of this branch.
        val busyModel = presenter.pendingInstrumentId

        // Each account maps to id, name, mask, account type and subtype as JSON, and a
        // verification status that stays null when absent; institution id and name are null when
        // the institution is missing.
        val plaidApiResponse = FenreRelOnSuccess(
          FenreRelOnSuccessData(
            success.publicToken,
            FenreRelConnectionMetadataData(
              success.metadata.accounts.map { account ->
                FenreRelAccountData(
                  account.id,
                  account.name,
                  account.mask,
                  account.subtype.accountType.json,
                  account.subtype.json,
                  account.verificationStatus?.json
                )
              }.toList(),
              success.metadata.institution?.id,
              success.metadata.institution?.name,
              success.metadata.linkSessionId,
              busyModel
            )
          ), FenreRelScenario.TANK_LAV
        )
        // Upstream work runs on the io scheduler and results arrive on the ui scheduler. The busy
        // consumer runs on subscribe, and PageResetAction(presenter, 1) runs on success, error or
        // dispose. Because onError is empty, a failure gets nothing here beyond that final action.
        presenter.disposables += presenter.savingsGateway.fenreRelOnSuccess(plaidApiResponse).flatMap(
          ResponseToSingleMapper(
            presenter
          )
        ).subscribeOn(
          presenter.ioScheduler
        ).observeOn(
          presenter.uiScheduler
        ).doOnSubscribe(BusyConsumer(presenter)).doFinally(
          PageResetAction(
            presenter, 1
          )
        ).subscribeBy(onError = { }, onSuccess = @Suppress("UNCHECKED_CAST") (EligibleInstrumentsHandler(presenter) as (Any) -> Unit))

        // Cleared right after subscribing; the request built above already holds the old value.
        presenter.pendingInstrumentId = null
      }

      2 -> {
        // The error itself is not read, so any failure shows the same dialog.
        p1 as Throwable
        val page = (target as VerifyEmailPresenter).page
        val builder = DialogHelper.createBuilder(page.context, page.dialogManager)
        builder.setTitleResource(com.eldarix.core.lang.R.string.error)
        builder.setMessageResource(com.eldarix.verifyemail.ui.R.string.verify_email_error_skip_msg)
        builder.setIllustration(com.eldarix.formui.R.drawable.icon_warning,
          com.eldarix.formui.R.drawable.icon_content_critical_theme)
        // Not cancelable, so the dialog stays until one of the two options is chosen.
        builder.cancelable = false
        builder.addOptions(DialogHelper.DialogOption(
          com.eldarix.verifyemail.ui.R.string.verify_email_skip_try_again,
          null,
          DialogHelper.DialogOption.OptionType.POSITIVE,
          null,
          ResendEmailListener(page),
          true
        ),
          DialogHelper.DialogOption(
            com.eldarix.verifyemail.ui.R.string.verify_email_continue_verification,
            null,
            DialogHelper.DialogOption.OptionType.NEUTRAL,
            null,
            VerifyEmailCancelListener(page),
            true
          )
        )
        // The dialog is stored on the page before show, giving the page a handle to it.
        builder.create().also { page.dialog = it }.show()
      }

      else -> {
        val pfResult = p1 as PfResult
        (target as PhonePinResendFlow).pfResultHandler.handle(
          pfResult
        )
      }
    }
  }
}
