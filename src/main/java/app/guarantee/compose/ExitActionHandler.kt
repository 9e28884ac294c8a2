/*
 * Turns a guarantee flow exit into a Single that emits one PfEffect, using the coordinator's home
 * path provider. Navigate decision exits go to the path they carry. Declined-response exits show a
 * blocking screen built from the response's flow copy. Every other exit replaces the current
 * screen with the payments home path.
 */
package app.guarantee.compose

import app.guarantee.jaldelin.GuaranteePfExit
import app.network.status.Either
import app.onboarding.state.PfResult.PfEffect
import app.onboarding.state.PfResult.PfEffect.BlockingScreenEffect
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.resources4.ResourceIds
import app.tabs.NavTab
import com.eldarix.navigation.ui.widget.BlockingView.TextSource.AffirmCopyText
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode.REPLACE_CURRENT

public class ExitActionHandler(public val coordinator: ExitCoordinator) : (GuaranteePfExit) -> Single<PfEffect> {
  override fun invoke(exit: GuaranteePfExit): Single<PfEffect> {

    // This is computed before the when, so the home path is built for every exit, even those that
    // never use it. Only the first element of the returned value is taken.
    val homePath = coordinator.homePathProvider.buildHomePath(NavTab.PAYMENTS, false).first()
    val navigateToHomePageEffect = NavigateEffect(homePath, REPLACE_CURRENT)

    return when (exit) {
      is GuaranteePfExit.DecisionExit -> {
        when (exit) {
          is GuaranteePfExit.DecisionExit.NavigateExit -> {
            Single.just(NavigateEffect(exit.path, REPLACE_CURRENT))
          }
          else -> {
            Single.just(navigateToHomePageEffect)
          }
        }
      }
      is GuaranteePfExit.DeclinedExit -> {
        when (exit) {
          is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
            val declinedCopy = exit.response.data.flowCopy
            // The first three paragraphs are always included. A non-null fourth paragraph is
            // appended, so the message holds three or four entries.
            val paragraphs = mutableListOf(
              AffirmCopyText(declinedCopy.firstParagraph),
              AffirmCopyText(declinedCopy.secondParagraph),
              AffirmCopyText(declinedCopy.thirdParagraph),
            )
            declinedCopy.fourthParagraph?.let {
              paragraphs.add(AffirmCopyText(it))
            }

            // The button leads to the payments home path, rebuilt here with the same arguments as
            // above. The alert text is null when the copy has no modal banner.
            Single.just(
              BlockingScreenEffect(
                title = AffirmCopyText(declinedCopy.header),
                message = Either.Right(paragraphs),
                buttonText = AffirmCopyText(declinedCopy.buttonText),
                iconAttr = ResourceIds.icon_circle_info,
                alertText = declinedCopy.modalBanner?.value,
                nextPath = coordinator.homePathProvider.buildHomePath(NavTab.PAYMENTS, false).first(),
              ),
            )
          }
          else -> {
            Single.just(navigateToHomePageEffect)
          }
        }
      }
    }
  }
}
