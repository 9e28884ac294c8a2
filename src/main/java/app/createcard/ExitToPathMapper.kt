/*
 * One function object with two unrelated jobs chosen by kind. With kind 0 it maps a
 * GuaranteePfExit to a Single navigation effect, and target is the PageOptions to return to. Any
 * other kind treats the argument as a RowScope and builds a vertically centred Modifier with top
 * padding from target as PaddingValues.
 */
package app.createcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.guarantee.jaldelin.GuaranteePfExit
import navigation3.NavigationMode
import app.network.status.Either
import app.onboarding.state.PfResult
import app.resources4.ResourceIds
import com.eldarix.card.implementation.CreateCardPagePresenterException
import com.eldarix.navigation.BlockingPath
import com.eldarix.navigation.ui.widget.BlockingView
import peltatra.toDeclineCopy
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import androidx.compose.foundation.layout.PaddingValues

class ExitToPathMapper(
  val target: Any,
  val kind: Int = 0,
) : (Any?) -> Any {

  override fun invoke(p0: Any?): Any {
    // If kind does not match the objects given, the casts throw ClassCastException.
    return when (kind) {
      0 -> {
        val exit = p0 as GuaranteePfExit
        val returnPath = target as PageOptions
        // A decision exit replaces history with returnPath. A declined-response exit opens a
        // blocking page built from its decline copy. A V2 decline appends its own path, and other
        // declined exits do nothing. Any other exit type throws.
        when (exit) {
          is GuaranteePfExit.DecisionExit -> Single.just<PfResult>(PfResult.PfEffect.NavigateEffect(returnPath, NavigationMode.REPLACE_HISTORY))
          is GuaranteePfExit.DeclinedExit -> when (exit) {
            is GuaranteePfExit.DeclinedExit.DeclinedResponseExit -> {
              val defaultContent = exit.response.toDeclineCopy()
              val paragraphs = defaultContent.paragraphs.map { BlockingView.TextSource.AffirmCopyText(it) }
              // header and buttonText are asserted non-null, so copy missing either throws
              // NullPointerException.
              Single.just<PfResult>(
                PfResult.PfEffect.NavigateEffect(
                  BlockingPath(
                    BlockingView.TextSource.AffirmCopyText(defaultContent.header!!),
                    Either.Right(paragraphs),
                    ResourceIds.icon_circle_info,
                    Either.Left(BlockingView.TextSource.AffirmCopyText(defaultContent.buttonText!!)),
                    returnPath,
                  ),
                  NavigationMode.REPLACE_HISTORY,
                ),
              )
            }
            is GuaranteePfExit.DeclinedExit.DeclinedV2Exit -> Single.just<PfResult>(PfResult.PfEffect.NavigateEffect(exit.path, NavigationMode.APPEND))
            else -> Single.just<PfResult>(PfResult.PfEffect.DoNothingEffect)
          }
          else -> throw CreateCardPagePresenterException("Unsupported exit type: $exit")
        }
      }
      else -> with(p0 as RowScope) {
        Modifier.align(Alignment.CenterVertically).padding(top = (target as PaddingValues).calculateTopPadding())
      }
    }
  }
}
