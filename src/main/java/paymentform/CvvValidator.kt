package paymentform

/** Passes a security code of three or four digits. */
class CvvValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean = text.length in 3..4 && text.all { it.isDigit() }
}
