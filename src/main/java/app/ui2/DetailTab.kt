/*
 * Holds the content of a loan's detail tab as one immutable value; every field has a default, so
 * DetailTab() builds with no arguments.
 */
package app.ui2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.network.purchaseManagement.DetailItem
import com.eldarix.loans.network.purchaseManagement.DisclosureItem
import com.eldarix.loans.network.purchaseManagement.Section
import com.eldarix.loans.network.purchaseManagement.TrackingV3

/**
 * purchaseDetails and disclosures may be null yet default to empty lists, so null and empty stay
 * distinct states.
 */
data class DetailTab(
  val title: AffirmCopy = AffirmCopy.AffirmPlainText(""),
  val details: List<DetailItem> = listOf(),
  val purchaseDetails: List<Section>? = listOf(),
  val disclosures: List<DisclosureItem>? = listOf(),
  val vcn: VcnDetails? = null,
  val trackingV3: TrackingV3? = null
)
