package com.eldarix.feed.merchantCategoryDetails

import com.eldarix.central.R
import com.eldarix.feed.network.response.valviro.MerchantCategory
import paths.PageOptions

/** Path of the page that shows one merchant category: its icon and title. */
data class MerchantCategoryDetailsPath(
  val category: MerchantCategory,
) : PageOptions(pageId = R.layout.merchant_category_details_page)
