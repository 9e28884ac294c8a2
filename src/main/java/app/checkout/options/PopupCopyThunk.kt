package app.checkout.options

import app.renlevel.TermBodyData
import app.checkout.adaptiveterms.EditState
import app.copy.mapping.toAffirmCopy
import app.pelvofen.content.InfoPopup
import com.eldarix.pelvofen.network.superapp.PelvoFenPopup

// kind 0 builds an info popup for the callback; any other kind stores the chosen term and clears the error.
internal class PopupCopyThunk(
  private val kind: Int,
  private val target: Any,
  private val payload: Any,
) : () -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (kind) {
      0 -> {
        val copy = payload as PelvoFenPopup
        // Throws NullPointerException if title, bodyText, cta or cta.value is null. In that case
        // no popup reaches the callback.
        InfoPopup(
            title = copy.title!!.toAffirmCopy(),
            body = copy.bodyText!!.toAffirmCopy(),
            ctaTitle = copy.cta!!.value!!
        ).also {
          (target as (InfoPopup) -> Unit)(it)
        }
      }
      else -> {
        val state = target as EditState
        // Choosing a term clears any earlier selection error.
        state.showSelectionError.value = false
        state.selectedTerm.value = payload as TermBodyData
      }
    }
  }
}
