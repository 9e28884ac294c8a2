/*
 * Hosts a one-row Compose UI inside an Android view. Callers push a merchant item and a loading
 * flag into Compose state through the setters, and Content reads the item each time it recomposes.
 * The row's title comes from the item's title and its subtitle from the item's banner overlay
 * text. Both are absent while no item is set. The theme dispatcher wraps the enabled-flag
 * provider, which wraps the row.
 */
package app.affirm.sheet

import theme.ProvideEnabledFlag
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.eldarix.ui.components.row.AffirmRow
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.feed.action.MerchantUi
import app.copy.compose.ArrayDispatcher

/**
 * A view showing a single merchant item.
 */
@SuppressLint("ViewConstructor")
class BannerItemView
@JvmOverloads
constructor(
  context: Context,
  private val affirmThemeProvider: ArrayDispatcher,
) : AbstractComposeView(context, null) {

  // Held in Compose state, so setting a new item from outside recomposes Content. Null gives a row
  // with no title and no subtitle.
  private val item: MutableState<MerchantUi?> = mutableStateOf(null)

  val loading: MutableState<Boolean> = mutableStateOf(false)

  fun getItem() = item.value

  fun setItem(value: MerchantUi?) {
    item.value = value
  }

  fun setLoading(value: Boolean) {
    loading.value = value
  }

  // A plain var, not Compose state: assigning a new handler does not trigger recomposition, so the
  // row uses it from the next recomposition.
  var onItemClicked: () -> Unit = EmptyLoadAction()

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(values = emptyArray()) {
      ProvideEnabledFlag {
        val dimen = LocalCustomDimensions.current
        // The subtitle follows overlays, banner, text and value with safe calls, so a null at any
        // step leaves the row without a subtitle.
        AffirmRow(
          modifier = Modifier.padding(horizontal = dimen.screenHorizontalMargin, vertical = dimen.screenVerticalXXSmallMargin),
          onClick = onItemClicked,
          title = getItem()?.title?.let { AnnotatedString(it) },
          subtitle = getItem()?.overlays?.banner?.text?.value?.let { AnnotatedString(it) },
        )
      }
    }
  }
}
