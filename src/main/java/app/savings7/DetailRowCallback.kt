package app.savings7

import module.SavingsAccountDetailsPresenter.UiEvent
import events.UiEventHandler

/**
 * Forwards the given title and value to [sink] as a [UiEvent.CopyClicked] event.
 */
class DetailRowCallback(val sink: UiEventHandler<UiEvent>) :  Function2<String,String, Unit> {
  /**
   * Implementing Function2 lets this stand in wherever a (title, value) -> Unit lambda is
   * expected.
   */
  override fun invoke(title: String, value: String){
    sink.handle(UiEvent.CopyClicked(title, value))
  }


}
