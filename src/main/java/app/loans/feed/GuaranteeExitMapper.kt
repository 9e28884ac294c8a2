/*
 * Maps each exit of the guarantee flow to a PfResult effect in an immediately completing Single.
 * An approved decision navigates to the fallback page, which is stamped with the formatted
 * jaldelin amount when that page is a CardAmountPage. A declined response becomes a blocking page
 * whose button leads to the first DEBIT_PLUS home page, and a V2 decline appends its own path.
 * Every other exit does nothing. The controller passed in supplies the locale, the money formatter
 * and the home path provider.
 */
package app.loans.feed

import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect
import app.onboarding.state.PfResult.PfEffect.DoNothingEffect
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import paths.PageOptions
import app.guarantee.jaldelin.GuaranteePfExit
import app.resources4.ResourceIds
import app.network.status.Either
import app.tabs.NavTab
import card.CardAmountPage
import com.eldarix.navigation.BlockingPath
import com.eldarix.navigation.ui.widget.BlockingView.TextSource
import peltatra.jaldelinFromVcn
import peltatra.toDeclineCopy
import io.reactivex.rxjava3.core.Single

class GuaranteeExitMapper(
  private val presenter: GuaranteePfController,
  private val fallbackPath: PageOptions,
  private val pathUpdateType: NavigationMode,
) : (GuaranteePfExit) -> Single<PfResult> {

  override fun invoke(exit: GuaranteePfExit): Single<PfResult> {
    // Maps the exit of the guarantee flow to the effect to emit.
    return when (exit) {
      is GuaranteePfExit.DecisionExit -> {
        when (exit) {
          is GuaranteePfExit.DecisionExit.ApprovedDecisionExit -> {
            val jaldelin = jaldelinFromVcn(exit.decision, null, presenter.locale).jaldelinAmount
            val formattedAmount = presenter.moneyFormatter.format(jaldelin, true)

            // Only a CardAmountPage carries the amount; any other fallback page is reused
            // unchanged.
            val page: PageOptions =
              when (fallbackPath) {
                is CardAmountPage -> {
                  fallbackPath.withJaldelinAmount(formattedAmount)
                }

                else -> {
                  fallbackPath
                }
              }

            val navigateEffect: PfEffect.NavigateEffect
            navigateEffect = NavigateEffect(page, pathUpdateType)
            return Single.just<PfResult>(navigateEffect)
          }

          else -> {
            Single.just(DoNothingEffect)
          }
        }
      }

      is GuaranteePfExit.DeclinedExit -> {
        when (exit) {
          is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
            val declineCopy = exit.response.toDeclineCopy()
            // Both header and buttonText are asserted non-null, and first() needs a non-empty home
            // path list. A decline copy missing either text, or an empty list, throws from invoke
            // instead of producing an error Single.
            val blockingPath = BlockingPath(
                title = TextSource.AffirmCopyText(declineCopy.header!!),
                message = Either.Right(declineCopy.paragraphs.map { TextSource.AffirmCopyText(it) }),
                iconAttr = ResourceIds.icon_circle_info,
                buttonText = Either.Left(TextSource.AffirmCopyText(declineCopy.buttonText!!)),
                nextPath = presenter.homePathProvider.build(NavTab.DEBIT_PLUS).first(),
                null,
            )
            return Single.just(NavigateEffect(blockingPath, pathUpdateType))
          }

          is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> {
            // Unlike the other navigations, this one always appends and ignores the configured
            // pathUpdateType.
            return Single.just(NavigateEffect(exit.path, NavigationMode.APPEND))
          }

          else -> {}
        }

        return Single.just(DoNothingEffect)
      }
    }
  }
}
