package app.loanamount

import android.content.Context
import navigation3.getKey as getBackstackKey
import com.eldarix.pelvofen.implementation.refunds.path.match.RefundMatchPath

/** Reads the [RefundMatchPath] that [context] was opened with. */
internal fun refundMatchPathReader(context: Context): () -> RefundMatchPath = {
  getBackstackKey(context) as RefundMatchPath
}
