/*
 * Rx consumer for a finished load: it stores the cast PromotionsState in the view model, then
 * reports to the caller whether that state is Loaded.
 */
package app.compose.ui

import io.reactivex.rxjava3.functions.Consumer
import promotions.PromotionsState

public class PromotionsStateConsumer<T : Any>(
  private val viewModel: PromotionsViewModel,
  private val onPromotionContentLoaded: Function1<Boolean, Unit>,
) : Consumer<T> {
  override fun accept(promotionsState: T) {
    viewModel.promotionsState.value = promotionsState as PromotionsState
    onPromotionContentLoaded(viewModel.promotionsState.value is PromotionsState.Loaded)
  }
}
