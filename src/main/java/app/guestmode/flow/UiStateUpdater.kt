/*
 * Writes each received sections value into the view model's uiState, but only while that state is
 * Loaded. In any other state, such as Loading or Error, the value is dropped.
 */
package app.guestmode.flow

import app.shop.state.HomeState
import io.reactivex.rxjava3.functions.Consumer
import shop.feed.ShopSectionsUI

internal class UiStateUpdater<T : Any>(private val viewModel: GuestModeViewModel) : Consumer<T> {
  override fun accept(sectionsUI: T) {
    val shopSectionsUI = sectionsUI as ShopSectionsUI
    val currentUiState: HomeState = viewModel.uiState.value
    val loaded: HomeState.Loaded? = currentUiState as? HomeState.Loaded
    val updated = loaded?.copy(shopSectionsUi = shopSectionsUI)
    if (updated != null) {
      viewModel.uiState.value = updated
    }
  }
}
