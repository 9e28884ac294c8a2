package app.promodetail

/**
 * Members are const val, so callers inline the value at compile time.
 */
object XOffModalConstants {
  // Paired with the name "x_off_modal_activation_failed_v2".
  const val code = 0
}
