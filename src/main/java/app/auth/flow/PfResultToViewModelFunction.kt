/*
 * Replaces any flow result with a blocking-screen effect built from the title, message, redirect
 * options and footer given at construction. From the incoming result it keeps only the path to
 * continue to.
 */
package app.auth.flow

import app.network.status.Either
import app.onboarding.state.PfResult
import app.resources4.ResourceIds
import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.navigation.ui.widget.BlockingView
import io.reactivex.rxjava3.functions.Function
import navigation3.UrlRedirects

public class PfResultToViewModelFunction(
  private val loginPresenter: AuthPfLoginFlow,
  private val title: String,
  private val message: String,
  private val options: List<UrlRedirects>,
  private val footer: String
) : Function<PfResult, PfResult> {

  override fun apply(pfResult: PfResult): PfResult {
    // A Navigate effect supplies its own path. Every other result falls back to the onboarding path
    // provider.
    val path = when (pfResult) {
      is PfResult.PfEffect.NavigateEffect -> pfResult.path
      else -> loginPresenter.onboardingPathProvider.defaultPath
    }
    // Only the message carries replacements, namely the redirect options; the title and button
    // text are plain. The icon is fixed. nextPath is the path chosen above, so a NavigateEffect's
    // own path survives and every other result continues to the provider's default path.
    return PfResult.PfEffect.BlockingScreenEffect(
      title = BlockingView.TextSource.CharSequenceText(
        text = title,
        replacements = null
      ),
      message = Either.Left(
        value = BlockingView.TextSource.CharSequenceText(
          text = message,
          replacements = options
        )
      ),
      buttonText = BlockingView.TextSource.CharSequenceText(
        text = footer,
        replacements = null
      ),
      iconAttr = ResourceIds.icon_circle_info,
      nextPath = (path)
    )
  }
}
