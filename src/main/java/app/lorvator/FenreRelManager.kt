/*
 * Runs two link flows through the launcher interface: a first-time link and an account relink.
 * Each flow requests a token on the io scheduler and, back on the UI scheduler, stores the backing
 * id and opens the link modal with the token. Meanwhile it dismisses any open modal and registers
 * completion, error, close and exit handlers with startLink. Because the token request is
 * subscribed on ioScheduler, dismiss and startLink normally run before openLink does. The flows
 * share backingId, flowAri and the disposables, and clear() resets them after a successful
 * completion or a plain relink exit.
 */
package app.lorvator

import alerts.LorvaTorLauncher
import android.app.Activity
import app.pelvofen.network.ActionSource
import app.pelvofen.network.PairLookup
import app.pelvofen.network.ValidationService
import app.pelvofen.relinking.CompleteRelinkingFailure
import app.pelvofen.relinking.CompleteRelinkingSuccess
import app.guarantee.pf.ApplicationApi
import app.guarantee.pf.EmailApi
import app.guarantee.pf.VerificationApi
import app.network.core.ErrorToastHandler
import app.plaid2.FenreRelLauncher
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import com.eldarix.plaid.network.FenreRelScenario
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class FenreRelManager(
    val errorUtils: ErrorToastHandler,
    internal val uiScheduler: Scheduler,
    internal val ioScheduler: Scheduler,
    private val getFenreRelTokenUseCase: ApplicationApi,
    private val completeFenreRelUseCase: VerificationApi,
    private val completeAccountRelinkingUseCase: ValidationService,
    private val exitAccountRelinkingUseCase: ActionSource,
    internal val fenreRelFailUseCase: EmailApi,
    private val initiateAccountRelinkingUseCase: PairLookup,
    private val affirmPlaid: FenreRelLauncher
) : LorvaTorLauncher {

    /**
     * Holds every subscription either flow starts, so clear() can cancel the ones still pending.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Set from the token response and read when completion is submitted. It stays null until the
     * token arrives and is reset by clear().
     */
    private var backingId: Int? = null
    /**
     * The completion and exit handlers read this.flowAri, so they use the value stored by the
     * latest launch.
     */
    internal var flowAri = ""

    override fun launchLorvaTor(
        activity: Activity,
        flowAri: String,
        hasUpdateSuffix: Boolean?,
        locale: String?,
        analyticsSource: String?,
        successCallback: () -> Unit,
        errorCallback: () -> Unit,
        closeCallback: () -> Unit
    ) {
        // Stored before any request starts so the handlers registered below see this flow's value.
        this.flowAri = flowAri

        // Get new token and open plaid modal
        disposables += getFenreRelTokenUseCase.submitApplication(flowAri, locale, analyticsSource, hasUpdateSuffix)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = {
                    errorUtils.handleError(it)
                },
                onSuccess = {
                    // The token request's Single is raw; its value is the link token and backing id.
                    @Suppress("UNCHECKED_CAST")
                    val tokenResponse = it as Pair<String, Int?>
                    backingId = tokenResponse.second

                    affirmPlaid.openLink(activity, tokenResponse.first, FenreRelScenario.ONBOARDING, locale)
                }
            )

        // Runs right after subscribing, without waiting for the token, so a stale modal is closed
        // before the new handlers are registered.
        affirmPlaid.dismiss()

        // Start plaid flow
        affirmPlaid.startLink(
            { linkSuccess, accountId ->
                disposables += completeFenreRelUseCase
                    .submitVerification(this.flowAri, linkSuccess.publicToken, accountId, backingId)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({
                        // After success the subscriptions are cleared, which also drops any
                        // request still pending in this manager.
                        successCallback()
                        clear()
                    }, {
                        // A failed completion is only reported as a link failure; no caller
                        // callback fires.
                        disposables += fenreRelFailUseCase
                            .submitEmail(this.flowAri)
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribe({ }, { })
                    })
            },
            errorCallback,
            closeCallback,
            { onExit ->
                // The exit is reported as a link failure, then the exit callback runs, as the
                // relink exit does.
                disposables += fenreRelFailUseCase.submitEmail(this.flowAri)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doFinally { onExit() }
                    .subscribe({ }, { })
            }
        )
    }

    /**
     * Unlike launchLorvaTor, the token comes from lookupPair already typed as a pair, so no cast
     * is needed, and the modal opens in the account tab scenario.
     */
    override fun launchRelinkWithFailure(
        activity: Activity,
        successCallback: () -> Unit,
        errorCallback: () -> Unit,
        closeCallback: () -> Unit,
        errorWithReasonCallback: (failureReason: CompleteAccountRelinkingResponse.FailureReason) -> Unit,
        hasUpdateSuffix: Boolean,
        locale: String?,
        analyticsSource: String?
    ) {
        // Same order as launchLorvaTor: token request, then dismiss, then startLink.
        disposables += initiateAccountRelinkingUseCase
            .lookupPair(hasUpdateSuffix, locale, analyticsSource)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = {
                    errorUtils.handleError(it)
                },
                onSuccess = {
                    backingId = it.second

                    affirmPlaid.openLink(activity, it.first, FenreRelScenario.ACCOUNT_TAB, locale)
                }
            )

        affirmPlaid.dismiss()

        affirmPlaid.startLink(
            { linkSuccess, accountId ->
                disposables += completeAccountRelinkingUseCase
                    .submitRequest(backingId, linkSuccess.publicToken, accountId)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe { completeRelinkingModel ->
                        when (completeRelinkingModel) {
                            // Only the success instance calls successCallback and resets state.
                            CompleteRelinkingSuccess.INSTANCE -> {
                                successCallback()
                                clear()
                            }

                            is CompleteRelinkingFailure -> {
                                // A failure with a reason goes through the exit request. Because a
                                // reason is passed, errorWithReasonCallback receives it, while
                                // closeCallback and clear() are not called.
                                val failureReason = completeRelinkingModel.failureReason

                                exitAccountRelinking(
                                    closeCallback,
                                    errorWithReasonCallback,
                                    failureReason
                                )
                            }
                        }
                    }
            },
            errorCallback,
            closeCallback,
            {
                // A plain exit passes no reason, so exitAccountRelinking calls the given exit
                // callback and then clear().
                exitAccountRelinking(it, null, null)
            }
        )
    }

    /**
     * Shared reset for both flows. It forgets the backing id and disposes all tracked
     * subscriptions while keeping the container reusable.
     */
    fun clear() {
        backingId = null
        disposables.clear()
    }

    /**
     * Sends the exit confirmation and picks the follow-up in doFinally, so it runs whether the
     * request succeeds or fails. The empty subscribe handlers mean an error never reaches the
     * callers.
     */
    private fun exitAccountRelinking(
        onExit: () -> Unit,
        onErrorWithReason: ((failureReason: CompleteAccountRelinkingResponse.FailureReason) -> Unit)?,
        failureReason: CompleteAccountRelinkingResponse.FailureReason?
    ) {
        disposables += exitAccountRelinkingUseCase.confirm()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doFinally {
                // A null reason marks a user exit. A non-null reason is handed to
                // onErrorWithReason, if one was given, and state is kept.
                if (failureReason == null) {
                    onExit()
                    clear()
                } else {
                    onErrorWithReason?.invoke(failureReason)
                }
            }
            .subscribe({ }, { })
    }
}
