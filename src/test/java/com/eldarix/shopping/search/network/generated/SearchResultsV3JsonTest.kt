/*
 * Parses a US search results response with a Moshi that is built from the app's MoshiFactory and
 * from two adapter collections. It checks the class chosen at each level: module, row item, the
 * item's action, and filter. Each level is checked through the casts below.
 */
package com.eldarix.shopping.search.network.generated

import app.di3.MoshiFactory
import app.providers2.AffirmCopyTypeSetProvider
import com.eldarix.actions.network.models.MerchantDetailsAction
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The US search's results answer: "layout" picks each module's, row's and filter's class. */
class SearchResultsV3JsonTest {
  /**
   * The second set holds two collections: this package's moshiAdapters() and those of the actions
   * package. The row item's action is read as a MerchantDetailsAction, and that type comes from
   * the actions package.
   */
  @Suppress("UNCHECKED_CAST")
  private val adapter = (MoshiFactory(
    SetFactory.builder<Any>(0, 1)
      .addCollectionProvider(AffirmCopyTypeSetProvider.InstanceHolder.instance as Provider<Collection<Any>>).build(),
    SetFactory.builder<Any>(0, 2).addCollectionProvider { moshiAdapters() }
      .addCollectionProvider { com.eldarix.actions.network.models.moshiAdapters() }.build(),
    SetFactory.builder<Any>(0, 0).build(),
  ).get() as Moshi).adapter(SearchResultsV3ApiResponse::class.java)

  @Test
  fun layoutsPickTheLogoRowItsMerchantAndTheQuickFilter() {
    // The same tracker JSON fills the tracker_v3 field of both the module and its row item.
    val tracker = """{"impression":{"element_name":"seen"},"interaction":{"element_name":"tapped"}}"""
    val result = adapter.fromJson(
      """{"modules":[{"layout":"logo_row_v2","title":"Search results","entities":[{"layout":"logo_row_item_v2",
        |"action":{"action_type":"merchant_details","merchant_ari":"m-1"},"icon_url":"","title":{"format":"plaintext","value":"Maple"},
        |"subtitle":null,"subtitle_icon":null,"tracking_data":null,"tracker_v3":$tracker,"labels":null}],"tracker_v3":$tracker}],
        |"filters":[{"layout":"quick_filter","filter":{"title":"Sort","id":"sort_by","usage":"single_select","default_option":null,
        |"options":[{"title":"Nearest","id":"near"}],"tracker_v3":null}}],"query":"map"}""".trimMargin(),
    )!!
    // Each cast fails unless "logo_row_v2" picked LogoRowV2 and "logo_row_item_v2" picked
    // LogoRowItemV2. single() requires exactly one of each.
    val merchant = (result.modules.single() as LogoRowV2).entities.single() as LogoRowItemV2
    // "action_type":"merchant_details" is expected to pick MerchantDetailsAction, keeping
    // merchant_ari "m-1".
    assertEquals("m-1", (merchant.action as MerchantDetailsAction).merchantAri)
    // "quick_filter" is expected to pick QuickFilter, whose only option keeps the id "near".
    assertEquals("near", (result.filters.single() as QuickFilter).filter.options.single().id)
  }
}
