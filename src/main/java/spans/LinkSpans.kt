package spans

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View

/** One clickable span that runs [onClick]: the link a page puts on part of its copy. */
fun createLinkSpans(context: Context, onClick: () -> Unit): List<ClickableSpan> = listOf(
  object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
  }
)
