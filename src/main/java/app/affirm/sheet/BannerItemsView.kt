/*
 * Hosts up to two merchant cards inside an Android view. Outside code sets each item and the
 * shared loading flag through setters backed by Compose state, and Content renders them through
 * BannerItemsContent. The click handlers are plain properties that the cards read when clicked.
 */
package app.affirm.sheet

import theme.ProvideEnabledFlag
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.feed.action.MerchantUi
import app.copy.compose.ArrayDispatcher

/**
 * A view showing up to two merchant items.
 */
@SuppressLint("ViewConstructor")
class BannerItemsView
@JvmOverloads
constructor(
  context: Context,
  private val affirmThemeProvider: ArrayDispatcher,
) : AbstractComposeView(context, null) {

  // Each slot may be null on its own, and a null slot renders no card.
  private val firstItem: MutableState<MerchantUi?> = mutableStateOf(null)

  private val secondItem: MutableState<MerchantUi?> = mutableStateOf(null)

  val loading: MutableState<Boolean> = mutableStateOf(false)

  fun getFirstItem() = firstItem.value

  fun setFirstItem(value: MerchantUi?) {
    firstItem.value = value
  }

  fun getSecondItem() = secondItem.value

  fun setSecondItem(value: MerchantUi?) {
    secondItem.value = value
  }

  fun setLoading(value: Boolean) {
    loading.value = value
  }

  // The card's lambda reads this at click time, so a reassigned handler takes effect on the next
  // click without recomposing.
  var onFirstClick: () -> Unit = EmptyClickAction()

  var onSecondClick: () -> Unit = EmptyDismissAction()

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(values = emptyArray()) {
      // Passes this view as the owner. A new BannerItemsContent is built each time this lambda
      // composes and is invoked at once.
      ProvideEnabledFlag { BannerItemsContent(owner = this)() }
    }
  }
}
