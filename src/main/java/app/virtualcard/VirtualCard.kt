/*
 * Pairs a card use type with an optional single-use VCN and optional card info.
 */
package app.virtualcard

import app.pelvofen.content.AffirmCardInfo as CardInfo
import card.CardUseType
import com.eldarix.virtualcard.network.api.models.VCN

data class VirtualCard(val cardType: CardUseType, val singleUseCard: VCN? = null, val affirmCardInfo: CardInfo?)
