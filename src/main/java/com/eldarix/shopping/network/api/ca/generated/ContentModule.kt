/*
 * Page module holding title and body copy. Its layout tag is fixed and is marked @Transient, so it
 * stays out of JSON.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class ContentModule(
  @Transient val layout: Layout = Layout.content_module,
  val title: AffirmCopy,
  val content: AffirmCopy,
) : MerchantDetailsPageContent.Module {
  enum class Layout {
    content_module,
  }
}
