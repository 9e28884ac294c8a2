/*
 * Models a virtual card as VcnActive, VcnAuthed or VcnFailed; the base class returns null for vcn
 * and affirmCardInfo, so callers can read both without matching subtypes.
 */
package app.virtualcard

import app.pelvofen.content.AffirmCardInfo as CardInfo
import card.CardUseType
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.virtualcard.network.api.models.VCN

sealed class VcnState {
  open val vcn: VCN? get() { return null }
  open val affirmCardInfo: CardInfo? get() { return null }
  data class VcnActive(val type: CardUseType, override val vcn: VCN?, override val affirmCardInfo: CardInfo?) : VcnState()
  /**
   * Here vcn is non-null and affirmCardInfo stays null.
   */
  data class VcnAuthed(val type: CardUseType, override val vcn: VCN, val loan: Loan?) : VcnState()
  data class VcnFailed(val error: Throwable) : VcnState()
}
