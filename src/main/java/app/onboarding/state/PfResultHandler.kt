/*
 * Turns each PfResult into its visible outcome: navigation, a toast, an OK dialog, a blocking
 * screen, an error display or a caller-supplied action. Every public entry point funnels into
 * handlePfResult, which branches on the effect type. Toasts and dialogs always use the navigation
 * host's context. The class implements FlowHost and ErrorHost by supplying the navigation host,
 * analytics tracker and dialog callbacks they declare. It keeps no state of its own.
 */
package app.onboarding.state

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.widget.Toast
import app.bottomsheet.DialogCallbacks
import app.network.status.Either
import app.onboarding.state.PfResult.PfEffect
import app.resources8.StringIds
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.navigation.BlockingPath
import navigation3.NavigationHost
import navigation3.NavigationMode

class PfResultHandler(
    override val flowNavigation: NavigationHost,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val dialogManager: DialogCallbacks,
) : FlowHost, ErrorHost {
    override fun getContext(): Context = flowNavigation.context

    // The same step under the other names that presenters and consumers call it by.
    fun handle(pfResult: PfResult) = handlePfResult(pfResult)

    fun onResult(pfResult: PfResult) = handlePfResult(pfResult)

    fun handleResult(pfResult: PfResult) = handlePfResult(pfResult)

    fun onPfResult(pfResult: PfResult) = handlePfResult(pfResult)

    /**
     * Runs each effect synchronously; Toast and dialog creation need a thread with a Looper,
     * normally the main thread.
     */
    fun handlePfResult(pfResult: PfResult) {
        // InternalPfResult values must never reach this method, since they throw
        // IllegalStateException.
        when (pfResult) {
            is PfEffect -> {
                // A NavigateEffect to the same screen matches no branch and is silently dropped.
                // The check compares only simple class names, so same-named classes in different
                // packages count as equal. Kotlin's nullable String.equals treats two nulls as
                // equal, so a null path with no current screen is also dropped.
                when {
                    // Navigate only when the target screen differs from the current one
                    pfResult is PfEffect.NavigateEffect && !flowNavigation.currentScreen(flowNavigation.context)?.javaClass?.simpleName.equals(
                        pfResult.path?.javaClass?.simpleName
                    ) -> navigateWithUpdate(pfResult.path, pfResult.navigationMode)

                    pfResult is PfEffect.NetworkErrorEffect -> {
                        // Each elvis step runs only when the value before it is null.
                        pfResult.networkError?.let { error ->
                            showNoInternetError(error)
                        } ?: run {
                            pfResult.serverErrorResponse?.let { error ->
                                showError(error)
                            } ?: run {
                                Toast.makeText(
                                    flowNavigation.context,
                                    flowNavigation.context.getString(StringIds.network_error_message),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    pfResult is PfEffect.DoNothingEffect -> {
                        // do nothing
                    }

                    pfResult is PfEffect.ToastEffect -> {
                        Toast.makeText(flowNavigation.context, pfResult.message, Toast.LENGTH_LONG)
                            .show()
                    }

                    pfResult is PfEffect.DialogEffect -> {
                        // The dialog is cancelable and offers the single OK option.
                        dialogManager.let { dlgCallbacks ->
                            DialogHelper.createBuilder(
                                flowNavigation.context,
                                dlgCallbacks
                            ).run {
                                setTitle(pfResult.title)
                                copy = pfResult.body
                                addOptions(DialogHelper.OK_OPTION)
                                cancelable = true
                                create().show()
                            }
                        }
                    }

                    pfResult is PfEffect.BlockingScreenEffect -> {
                        // Always replaces the current screen; buttonText becomes the Left side of
                        // an Either.
                        navigateWithUpdate(
                            BlockingPath(
                                pfResult.title,
                                pfResult.message,
                                pfResult.iconAttr,
                                buttonText = Either.Left(pfResult.buttonText),
                                nextPath = pfResult.nextPath,
                                alertText = pfResult.alertText,
                                shouldUsePathInModal = pfResult.shouldUsePathInModal,
                            ),
                            NavigationMode.REPLACE_CURRENT
                        )
                    }
                    // The lambda runs right away on the calling thread.
                    pfResult is PfEffect.CustomActionEffect -> pfResult.action.invoke()
                }
            }

            is PfResult.InternalPfResult -> throw IllegalStateException("Not expecting to handle this")
        }
    }
}
