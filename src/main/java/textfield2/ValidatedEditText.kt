package textfield2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field that judges its own content: each subclass says in [isValid] what input it
 * accepts (a fixed length, any non-empty text, …), and forms read it before they submit.
 */
abstract class ValidatedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

  abstract fun isValid(): Boolean

  /** The text as entered. */
  val raw: String
    get() = text?.toString().orEmpty()
}
