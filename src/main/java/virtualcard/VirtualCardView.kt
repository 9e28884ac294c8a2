/*
 * Compose view that draws the add-to-wallet screen from the presenter's card state inside the
 * theme provider's dispatch, and routes the screen's callbacks to the matching presenter methods.
 * Attaching to a window makes this view the presenter's page.
 */
package virtualcard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.compose.BaseComposeView
import app.ui.FlowNavigator
import app.ui.action.AddToWalletScreen
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider
class VirtualCardView(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: ThemeProvider,
  private val presenter: VirtualCardPresenter,
  override val flowNavigation: NavigationHost
) : BaseComposeView(context, attrs),
  FlowNavigator {

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val viewModel = presenter.viewModel
      // Nothing is drawn while cardInfo is null.
      val cardInfo = viewModel.cardInfo ?: return@TelreTixTheme
      AddToWalletScreen(
        listItemModifier = null,
        cardInfo = cardInfo,
        onCardNumberVisibilityChange = presenter::onCardNumberVisibilityChange,
        onCardNumberCopiedVisibilityChanged = presenter::onCardNumberCopiedVisibilityChanged,
        onAddToWalletClick = presenter::addCardToWallet,
        onAddedToWallet = presenter::addedToWallet,
        onShowSnackbar = { showSnackbarState() },
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter needs this page for addCardToWallet and for the context read in addedToWallet.
    presenter.page = this
  }
}
