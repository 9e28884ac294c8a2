package app.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.central.R

/** A page's load error: the network error message and a button that tries the load again. */
class ErrorView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  LinearLayout(context, attrs) {

  private val retryButton = Button(context).apply { setText(R.string.try_again) }

  init {
    orientation = VERTICAL
    gravity = Gravity.CENTER
    addView(TextView(context).apply { setText(R.string.network_error_message) })
    addView(retryButton)
  }

  /** Runs [onRetry] each time the button is tapped. */
  fun setRetryButton(onRetry: () -> Unit) {
    retryButton.setOnClickListener { onRetry() }
  }
}
