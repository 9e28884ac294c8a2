/*
 * Turns failed API results into messages for the user. A server error becomes a dialog or a toast,
 * a network failure becomes a toast, and a retry dialog runs a callback the caller supplies.
 * Implementers provide a context, a dialog manager and an analytics tracker. The ResponseCallbacks
 * hooks route into showError and showNoInternetError, and both of these log a user-error event at
 * debug level before showing anything. ErrorDialogHelper reaches the same paths from code that
 * holds a host.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.bottomsheet.DialogCallbacks
import app.network.result.ApiResult
import app.network.status.Either
import app.resources8.StringIds
import com.eldarix.dialogutils.DialogOptions as AppDialog
import com.eldarix.network.response.ErrorResponse
import app.resources4.ResourceIds as IconIds

interface ErrorHost : ResponseCallbacks {

  fun getContext(): Context
  val dialogManager: DialogCallbacks
  val trackingGateway: CombinedAnalyticsTracker

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) = showError(error)

  /**
   * The NetworkError result is routed to the no-internet toast.
   */
  override fun onSuccess(result: ApiResult.NetworkError) = showNoInternetError(result)

  fun showError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
    val repositoryMessage = response.body?.message
    // Left means a toast and Right means a dialog. A body message wins over the ui payload, and
    // the localized unknown-error text is the fallback. For example, a body with message "X" and a
    // ui set gives the toast "X". A body whose message is null but whose ui is set gives the
    // dialog. A null body gives the unknown-error toast.
    val sheet = repositoryMessage?.let { Either.Left(it) } ?:
    response.body?.ui?.let { Either.Right(it) } ?:
    Either.Left(getContext().resources.getString(StringIds.unknown_error_message))

    when (sheet) {
      is Either.Right -> {
        val ui = sheet.value
        // The ui payload is logged through its toString form.
        val details = mapOf("message_type" to "dialog", "message" to ui.toString())
        trackingGateway.trackEventWithArea(AnalyticsEvent2.USER_ERROR_PRESENTED, AnalyticsPages.platformArea, null, null, details, logLevel = LogLevel.DEBUG)
        AppDialog.createBuilder(getContext(), dialogManager).apply {
          setTitle(ui.main)
          setMessage(ui.sub)
          // The user can dismiss this dialog without choosing anything.
          cancelable = true
          setIllustration(IconIds.icon_warning,
            IconIds.icon_content_critical_theme
          )
        }
          .create()
          .show()
      }
      is Either.Left -> {
        val message = sheet.value
        val details = mapOf("message_type" to "toast", "message" to message)
        trackingGateway.trackEventWithArea(AnalyticsEvent2.USER_ERROR_PRESENTED, AnalyticsPages.platformArea, null, null, details, logLevel = LogLevel.DEBUG)
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
      }
    }
  }

  fun showNoInternetError(response: ApiResult.NetworkError) {
    val message = getContext().resources.getString(StringIds.no_internet_error_message)

    val details = mapOf("message_type" to "toast", "message" to message)
    // Unlike the server-error path, this passes the network error itself along with the event.
    trackingGateway.trackEventWithArea(
      AnalyticsEvent2.USER_ERROR_PRESENTED,
      AnalyticsPages.platformArea,
      response.error,
      null,
      details,
      logLevel = LogLevel.DEBUG
    )

    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
  }

  fun showRetryDialog(onRetryClicked: () -> Unit) {
    AppDialog.createBuilder(getContext(), dialogManager).apply {
      setIllustration(IconIds.icon_warning,
        IconIds.icon_content_critical_theme
      )
      // The dialog cannot be cancelled, so the retry option is the user's way forward.
      cancelable = false
      setTitleResource(StringIds.ia_error_card_text)
      setMessageResource(StringIds.network_error_message)
      addOptions(
        AppDialog.DialogOption(
          StringIds.retry,
          null,
          AppDialog.DialogOption.OptionType.NEUTRAL,
          null,
          object : AppDialog.OptionClickListener {
            override fun onOptionClick(dialog: Dialog, optionView: View) {
              onRetryClicked()
            }
          },
          true,
        ),
      )
    }.create().show()
  }

  /** The same error messages, shown from outside the host (consumers holding the page). */
  object ErrorDialogHelper {
    /**
     * These delegate to the host, so their behaviour matches the interface methods.
     */
    fun showError(host: ErrorHost, response: ApiResult.ServerErrorResponse<ErrorResponse>) = host.showError(response)

    fun showNoInternetError(host: ErrorHost, response: ApiResult.NetworkError) = host.showNoInternetError(response)
  }
}
