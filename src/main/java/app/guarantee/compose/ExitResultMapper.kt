/*
 * Maps a guarantee flow exit to a Single of the PfEffect that ends the flow. The target is the
 * page the mapper was given, or the default home path. Approved decisions navigate to the target
 * with installment details attached where the target supports them. Close and skip exits navigate
 * back to it. Declined responses show a blocking screen, and declined-v2 exits append their own
 * path.
 */
package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit
import app.guarantee.jaldelin.InstallmentViewModelFactory
import app.network.status.Either
import app.onboarding.state.PfResult.PfEffect
import app.onboarding.state.PfResult.PfEffect.BlockingScreenEffect
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.resources4.ResourceIds
import com.eldarix.navigation.ui.widget.BlockingView.TextSource.AffirmCopyText
import peltatra.buildInstallmentInfo
import peltatra.toDeclineCopy
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode.APPEND
import navigation3.NavigationMode.REPLACE_CURRENT
import navigation3.NavigationMode.REPLACE_PREVIOUS_INSTANCE
import paths.PageOptions

public class ExitResultMapper(
  private val path: PageOptions?,
  private val coordinator: ExitCoordinator,
) : (GuaranteePfExit) -> Single<PfEffect> {
  override fun invoke(exit: GuaranteePfExit): Single<PfEffect> {
    // The target is the path given at construction or, when that is null, the first element of the
    // default home path.
    val who = path ?: coordinator.homePathProvider.buildHomePath().first()

    return when (exit) {
      is GuaranteePfExit.DecisionExit -> {
        // Decision exits other than approved, close, skip and navigate throw
        // UnsupportedOperationException from invoke itself, rather than emitting an error through
        // the Single.
        when (exit) {
          is GuaranteePfExit.DecisionExit.ApprovedDecisionExit -> {
            // The installment info is built from the approved decision with autopay off and the
            // coordinator's clock. The first two arguments are passed as null.
            val installmentInfo = buildInstallmentInfo(
              null,
              null,
              response = exit.decision,
              autopayEnabled = false,
              clock = coordinator.clock,
            )

            // Only a target that is an InstallmentViewModelFactory gets a copy carrying the
            // installment info. Any other target is used as it is.
            val updatedPath = (who as? InstallmentViewModelFactory)?.createInstallmentCopy(installmentInfo)
              ?: who

            Single.just(
              NavigateEffect(
                updatedPath,
                REPLACE_PREVIOUS_INSTANCE,
              ),
            )
          }

          is GuaranteePfExit.DecisionExit.CloseExit,
          GuaranteePfExit.DecisionExit.SkipExit,
            -> {
            // The let rebuilds the effect from its own path and mode, so what is emitted equals a
            // direct navigation to the target in REPLACE_PREVIOUS_INSTANCE mode.
            Single.just(
              NavigateEffect(
                who,
                REPLACE_PREVIOUS_INSTANCE,
              )
                .let {
                  NavigateEffect(it.path, it.navigationMode)
                },
            )
          }

          is GuaranteePfExit.DecisionExit.NavigateExit -> {
            Single.just(NavigateEffect(exit.path, REPLACE_CURRENT))
          }

          else -> throw UnsupportedOperationException("Unsupported info type: $exit")
        }
      }

      is GuaranteePfExit.DeclinedExit -> {
        when (exit) {
          is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
            // Here the paragraphs come from toDeclineCopy, not from a fixed set of fields. The
            // header and button text are force-unwrapped, so a null in either throws
            // NullPointerException from invoke. The alert text is still read from the raw
            // response's modal banner.
            val declinedResponse = exit.response.toDeclineCopy()

            val paragraphs = declinedResponse.paragraphs.map { AffirmCopyText(it) }

            Single.just(
              BlockingScreenEffect(
                title = AffirmCopyText(declinedResponse.header!!),
                message = Either.Right(paragraphs),
                buttonText = AffirmCopyText(declinedResponse.buttonText!!),
                iconAttr = ResourceIds.icon_circle_info,
                nextPath = who,
                alertText = exit.response.data.flowCopy.modalBanner?.value,
              ),
            )
          }

          is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> {
            Single.just(
              NavigateEffect(exit.path, APPEND),
            )
          }

          else -> {
            // Other declined exits emit DoNothingEffect instead of navigating.
            Single.just(PfEffect.DoNothingEffect)
          }
        }
      }
    }
  }
}
