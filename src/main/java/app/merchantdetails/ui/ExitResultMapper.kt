/*
 * Turns a Guarantee prequalification exit into one PfEffect, wrapped in a Single that emits it at
 * once. A declined exit with a response shows a blocking screen built from the response's flow
 * copy. A declined V2 exit appends its own path, and other declined exits do nothing. An approved
 * decision replaces the current screen with the path given to the constructor. Any other decision
 * exit throws during invoke itself rather than as an error in the Single.
 */
package app.merchantdetails.ui

import app.guarantee.jaldelin.GuaranteePfExit
import app.network.status.Either
import app.onboarding.state.PfResult
import app.resources4.ResourceIds
import com.eldarix.browser.implementation.BrowserPath
import com.eldarix.navigation.ui.widget.BlockingView
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

/**
 * Maps a Guarantee prequalification exit to the effect to apply next.
 */
class ExitResultMapper(private val path: BrowserPath) : (GuaranteePfExit) -> Single<PfResult.PfEffect> {
    override fun invoke(exit: GuaranteePfExit): Single<PfResult.PfEffect> = when (exit) {
        is GuaranteePfExit.DeclinedExit -> when (exit) {
            is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
                val flow = exit.response.data.flowCopy
                Single.just(
                    PfResult.PfEffect.BlockingScreenEffect(
                        title = BlockingView.TextSource.AffirmCopyText(flow.header),
                        message = Either.Right(
                            mutableListOf<BlockingView.TextSource.AffirmCopyText>(
                                BlockingView.TextSource.AffirmCopyText(flow.firstParagraph),
                                BlockingView.TextSource.AffirmCopyText(flow.secondParagraph),
                                BlockingView.TextSource.AffirmCopyText(flow.thirdParagraph)
                            ).apply {
                                // The message always holds the first three paragraphs, and the
                                // fourth is added only when non-null, giving three or four
                                // entries. alertText is null when there is no modal banner.
                                flow.fourthParagraph?.also { add(BlockingView.TextSource.AffirmCopyText(it)) }
                            }
                        ),
                        buttonText = BlockingView.TextSource.AffirmCopyText(flow.buttonText),
                        iconAttr = ResourceIds.icon_circle_info,
                        alertText = flow.modalBanner?.value
                    )
                )
            }
            is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> Single.just(
                PfResult.PfEffect.NavigateEffect(
                    path = exit.path,
                    navigationMode = NavigationMode.APPEND
                )
            )
            else -> Single.just(PfResult.PfEffect.DoNothingEffect)
        }
        is GuaranteePfExit.DecisionExit -> when (exit) {
            is GuaranteePfExit.DecisionExit.ApprovedDecisionExit -> Single.just(
                PfResult.PfEffect.NavigateEffect(
                    path = path,
                    navigationMode = NavigationMode.REPLACE_CURRENT
                )
            )
            else -> throw UnsupportedOperationException("Unsupported exit type: $exit")
        }
    }
}
