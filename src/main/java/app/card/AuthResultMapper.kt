/*
 * Maps results for two owners chosen by kind. With kind 0 the target is a CardTabPresenter and the
 * input a GuaranteePfExit, and the result is a Single carrying the PfResult effect to apply after
 * the exit. Any other kind treats the target as an EmailLinkVerifyPresenter and the input as an
 * AuthPfResponse. It then starts an approval or a phone change redirect as side effects and
 * returns Unit.
 */
package app.card

import app.design.R
import app.guarantee.jaldelin.GuaranteePfExit
import app.guarantee.mapper.toDeclineCopy
import app.auth.flow.ThrowAsIllegalStateOnAbort
import navigation3.NavigationMode
import app.network.status.Either
import app.onboarding.state.PfResult
import app.tabs.NavTab
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter
import com.eldarix.auth.implementation.login.LoadingIndicatorConsumer
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.navigation.BlockingPath
import com.eldarix.navigation.ui.widget.BlockingView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

public class AuthResultMapper(private val target: Any, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Every kind other than 0 takes the second branch, so the casts there throw
        // ClassCastException when target and input do not match.
        when (kind) {
            0 -> {
                val exit = p1 as GuaranteePfExit
                // The first path built for the DEBIT_PLUS tab is the fallback for a DecisionExit
                // and the destination of the decline page's button, and first() throws if build
                // returns an empty list.
                val fallBackPath = (target as CardTabPresenter).homePathProvider.build(
                    NavTab.DEBIT_PLUS
                ).first()
                // A decision exit goes straight to the fallback path, replacing the navigation
                // history.
                when (exit is GuaranteePfExit.DecisionExit) {
                    true -> return Single.just(
                        PfResult.PfEffect.NavigateEffect(
                            fallBackPath,
                            NavigationMode.REPLACE_HISTORY
                        )
                    )
                    else -> when (exit is GuaranteePfExit.DeclinedExit) {
                        // Declined exits split three ways: a decline response becomes a blocking
                        // page, a V2 exit appends its own path, and any other declined exit yields
                        // NoOp. A GuaranteePfExit that is neither a decision nor a declined exit
                        // throws NoWhenBranchMatchedException.
                        true -> when (exit is GuaranteePfExit.DeclinedExit.DeclinedResponseExit) {
                            true -> {
                                // The decline copy must carry a header and button text, since both
                                // are read with !! and a null throws NullPointerException. Each
                                // paragraph becomes one body text source.
                                val declineCopy = toDeclineCopy((exit as GuaranteePfExit.DeclinedExit.DeclinedResponseExit).response)
                                return Single.just(
                                    PfResult.PfEffect.NavigateEffect(
                                        BlockingPath(
                                            title = BlockingView.TextSource.AffirmCopyText(
                                                declineCopy.header!!
                                            ),
                                            body = Either.Right(declineCopy.paragraphs.map {
                                                BlockingView.TextSource.AffirmCopyText(
                                                    it
                                                )
                                            }),
                                            imageResId = R.attr.icon_circle_info,
                                            positiveButtonText = Either.Left(
                                                BlockingView.TextSource.AffirmCopyText(
                                                    declineCopy.buttonText!!
                                                )
                                            ),
                                            destinationPath = fallBackPath,
                                            null
                                        ),
                                        NavigationMode.REPLACE_HISTORY
                                    )
                                )
                            }
                            else -> when (exit is GuaranteePfExit.DeclinedExit.DeclinedV2Exit) {
                                // APPEND keeps the existing history, unlike the other navigating
                                // branches here, which replace it.
                                true -> return Single.just(
                                    PfResult.PfEffect.NavigateEffect(
                                        (exit as GuaranteePfExit.DeclinedExit.DeclinedV2Exit).path,
                                        NavigationMode.APPEND
                                    )
                                )
                                else -> return Single.just(PfResult.PfEffect.NoOp)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                // Responses other than Approved and AuthRedirectToPhoneChange throw
                // IllegalStateException.
                val response = p1 as AuthPfResponse
                val presenter = target as EmailLinkVerifyPresenter
                when (response is AuthPfResponse.Approved) {
                    true -> {
                        // The coordinator completes the approval on the IO scheduler and delivers on the UI
                        // scheduler. The loading indicator starts on subscribe and ends in
                        // doFinally, so it ends after both success and error.
                        val single = presenter.coordinator.submitApproval(response as AuthPfResponse.Approved)
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.uiScheduler)
                            .doOnSubscribe(LoadingIndicatorConsumer(presenter))
                            .doFinally { presenter.page.setLoading(false) }
                        // Errors go to ThrowAsIllegalStateOnAbort and a success result to
                        // pfResultHandler, and the subscription is added to the presenter's
                        // disposables.
                        presenter.disposables += single.subscribeBy(ThrowAsIllegalStateOnAbort(), presenter.pfResultHandler::handle)
                    }
                    else -> when (response is AuthPfResponse.AuthRedirectToPhoneChange) {
                        true -> {
                            // Only redirect when the presenter allows switching to the phone change flow
                            if (presenter.canChangePhone) {
                                // The back action URL is kept in pendingPfUrl once the phone
                                // update page has been asked to open.
                                presenter.page.openUpdatePhone()
                                presenter.pendingPfUrl = (response as AuthPfResponse.AuthRedirectToPhoneChange).actions.back
                            }
                        }
                        else -> throw IllegalStateException("Should not handle this response")
                    }
                }
            }
        }
        // Every kind 0 path returns or throws inside its branch, so only the second branch reaches
        // this Unit return.
        return Unit
    }
}
