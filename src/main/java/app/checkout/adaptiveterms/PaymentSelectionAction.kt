package app.checkout.adaptiveterms

import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent
import instruments.AddInstrumentSheet.AddInstrumentItem
import kotlin.collections.ArrayList
import kotlin.jvm.internal.Ref
import app.ui.components.UiEventPublisher

/**
 * Check if a selected payment is set, if no payment method is select. Pick the first
 * option as default selected method.
 */
class PaymentSelectionAction(
  private val uiEventPublisher: UiEventPublisher,
  private val selectedPaymentInstrument: Ref.ObjectRef<AddInstrumentItem?>,
  private val instruments: ArrayList<AddInstrumentItem>,
  private val isFromBNPLWall: Boolean
) : kotlin.jvm.functions.Function0<Unit> {

  /**
   * The selection is read from the ref when clicked, so the latest choice wins.
   */
  override fun invoke() {
    // With nothing selected, instruments must be non-empty or first() throws
    // NoSuchElementException.
    val selectedItem = selectedPaymentInstrument.element ?: instruments.first()

    uiEventPublisher.publish(
      ReviewAndPaymentEvent.AddPaymentMethodClicked(selectedItem, instruments, isFromBNPLWall)
    )
  }
}
