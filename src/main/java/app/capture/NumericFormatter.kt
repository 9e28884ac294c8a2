package app.capture

import java.text.NumberFormat
import java.util.Locale
import t1.b_2
import z1.E_2
import z1.W_2
import z1.Y_2

class NumericFormatter(private val locale: Locale) : Y_2 {

  override fun a(text: b_2): W_2 {
    // Input that is not numeric or overflows Long gives just "$". For example, "1234" in a US
    // locale gives "$1,234".
    return W_2(
        b_2("$".plus(text.d.toLongOrNull()?.let { NumberFormat.getNumberInstance(locale).format(it) }.orEmpty())),
        NumericSpanMetrics(text, this)
    )
  }

  class NumericSpanMetrics(private val text: b_2, private val formatter: NumericFormatter) : E_2 {
    /**
     * The original length is the raw input. For example, "1234" is 4 here and 6 once formatted as
     * "$1,234".
     */
    override fun a(spanIndex: Int): Int = text.d.length
    // One extra position for the leading $ sign
    override fun b(spanIndex: Int): Int =
        text.d.toLongOrNull()?.let { NumberFormat.getNumberInstance(formatter.locale).format(it).length + 1 } ?: 1
  }
}
