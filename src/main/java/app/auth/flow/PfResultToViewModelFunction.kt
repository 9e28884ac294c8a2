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
) : Function<PfResult, Any> {

  override fun apply(pfResult: PfResult): Any {
    // A Navigate effect supplies its own path. Every other result falls back to the onboarding path
    // provider.
    val path = when (pfResult) {
      is PfResult.PfEffect.NavigateEffect -> pfResult.path
      else -> loginPresenter.onboardingPathProvider.providePath()
    }
    // Only the message carries clickable spans, built from options. The title and footer are plain
    // text.
    return PfResult.PfEffect.BlockingScreenEffect(
      title = BlockingView.Text.CharSequenceText(
        text = title,
        clickableSpans = null
      ),
      message = Either.Left(
        value = BlockingView.Text.CharSequenceText(
          text = message,
          clickableSpans = options
        )
      ),
      footer = BlockingView.Text.CharSequenceText(
        text = footer,
        clickableSpans = null
      ),
      iconRes = ResourceIds.icon_circle_info,
      nextPath = (path)
    )
  }
}
