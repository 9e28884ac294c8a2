package shopfeed

import app.feed.action.HomeSection
import app.shop.merchant.Section2

/**
 * Whether the section has content: its section data isn't null and, for merchant data, it has at
 * least one merchant. Sections without content are left out of the shop feed.
 */
fun Section2.hasContent(): Boolean =
  when (val data = sectionData) {
    null -> false
    is HomeSection.MerchantSectionData -> data.merchants.isNotEmpty()
    else -> true
  }
