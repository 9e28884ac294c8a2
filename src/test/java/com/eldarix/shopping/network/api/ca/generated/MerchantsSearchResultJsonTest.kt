/*
 * Reads a Canadian merchant search response with a Moshi built by the app's MoshiFactory. It
 * checks that a result marked "type":"merchant" is read as a Merchant that keeps its merchant_ari.
 */
package com.eldarix.shopping.network.api.ca.generated

import app.di3.MoshiFactory
import app.providers2.AffirmCopyTypeSetProvider
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Canadian merchant search answer, read with the Canada API's types: "type" picks each result's class. */
class MerchantsSearchResultJsonTest {
  /**
   * MoshiFactory takes three dagger sets, each sized by its counts of single and collection
   * providers. The first holds one collection of copy types, the second holds this package's
   * moshiAdapters(), and the third is empty.
   */
  @Suppress("UNCHECKED_CAST")
  private val adapter = (MoshiFactory(
    SetFactory.builder<Any>(0, 1)
      .addCollectionProvider(AffirmCopyTypeSetProvider.InstanceHolder.instance as Provider<Collection<Any>>).build(),
    SetFactory.builder<Any>(0, 1).addCollectionProvider { moshiAdapters() }.build(),
    SetFactory.builder<Any>(0, 0).build(),
  ).get() as Moshi).adapter(MerchantsSearchResult::class.java)

  @Test
  fun typeMerchantReadsAMerchant() {
    val tracker = """{"impression":{"element_name":"seen"},"interaction":{"element_name":"tapped"}}"""
    // trimMargin strips each line up to its |, and every line break falls between JSON tokens. The
    // !! fails if the reader returns null.
    val result = adapter.fromJson(
      """{"search_results":[{"type":"merchant","title":"Maple Goods","icon_url":"","action":"aa_merchant_details_page",
        |"merchant_ari":"m-1","landing_page":"","tracker_v3":$tracker,"merchant_details_page_content":{"modules":[],
        |"cta_content":{"action":"open_url","title":"Shop","tracker_v3":$tracker}}}],"search_results_title":null}""".trimMargin(),
    )!!
    assertEquals("m-1", (result.searchResults.single() as Merchant).merchantAri)
  }
}
