package addcard.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.AbstractComposeView
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.input2.LocaleTranslator
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import navigation3.NavigationHost
import tracking.TrackingGateway

/**
 * The Compose form of [PaymentSelectionLayout]: a page that shows its content in Compose, takes the
 * same help and casing dependencies, and hands the product labels of a payment method to add back to
 * the page ([addUserLabels], or [addAchLabels] for bank accounts).
 */
abstract class PaymentSelectionComposePage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val faqPathProvider: HelpService,
  val contextualFAQList: ScreenFaqRegistry,
  val casingUtils: LocaleTranslator,
  val refWatcher: RefWatcher,
) : AbstractComposeView(context, attrs), FlowHost {

  /** The page's presenter; it is attached when the page enters the window. */
  abstract val presenter: Presenter
  abstract val trackingGateway: TrackingGateway
  abstract val dialogManager: DialogManager

  abstract fun addAchLabels(userLabels: List<String>)

  abstract fun addUserLabels(userLabels: List<String>)

  fun goBack() {
    flowNavigation.goBack(context)
  }

  /** Leaves the page's flow. */
  fun close() {
    flowNavigation.dismiss(context)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
  }

  interface Presenter {
    fun attach(page: PaymentSelectionComposePage)

    fun detach()
  }
}
