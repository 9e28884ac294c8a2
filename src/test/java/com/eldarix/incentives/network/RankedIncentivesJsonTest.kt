/*
 * Builds a Moshi adapter for GardaRoRankedIncentivesResponse from the app's MoshiFactory and reads
 * one body for each kind of source. The test then checks which subclass comes back for each one.
 * "mdp" gives RankedIncentiveMerchantDetailPage, "home", "shop" and "deeplink" each give
 * RankedIncentiveHomeShopDeeplink, and any other source gives GardaRoRankedIncentiveUnknown.
 */
package com.eldarix.incentives.network

import app.di3.MoshiFactory
import app.incentives.providers.IncentiveTypesProvider
import app.providers2.AffirmCopyTypeSetProvider
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The offers page's ranked incentives, read by the app's JSON mapper: the source picks the page's kind. */
class RankedIncentivesJsonTest {
  /**
   * Dagger's SetFactory.builder takes the number of individual providers and then of collection
   * providers. The first set gets two collection providers, cast so they fit one set of Any, and
   * the other two sets are built empty.
   */
  @Suppress("UNCHECKED_CAST")
  private val adapter = (MoshiFactory(
    SetFactory.builder<Any>(0, 2)
      .addCollectionProvider(AffirmCopyTypeSetProvider.InstanceHolder.instance as Provider<Collection<Any>>)
      .addCollectionProvider(IncentiveTypesProvider.Holder.instance as Provider<Collection<Any>>).build(),
    SetFactory.builder<Any>(0, 0).build(), SetFactory.builder<Any>(0, 0).build(),
  ).get() as Moshi).adapter(GardaRoRankedIncentivesResponse::class.java)

  @Test
  fun sourceSelectsThePageKindAndAnUnknownSourceReadsAsUnknown() {
    // A copy object with format and value, used as the title and, for the home kind, the subtitle.
    val title = """{"format":"plaintext","value":"Offers"}"""
    val mdp = adapter.fromJson(
      """{"source":"mdp","title":$title,"okay_button":"Okay","eligible_incentives":[],"ineligible_incentives":[]}""",
    )
    assertTrue(mdp is GardaRoRankedIncentivesResponse.RankedIncentiveMerchantDetailPage)
    assertEquals("Okay", (mdp as GardaRoRankedIncentivesResponse.RankedIncentiveMerchantDetailPage).okayButton)
    // The source is the assertion's message, so a failure names the source that read wrong.
    for (source in listOf("home", "shop", "deeplink")) assertTrue(source, adapter.fromJson(
      """{"source":"$source","title":$title,"subtitle":$title,"eligible_incentives":[],"okay_button":"Okay","shop_now_button":"Shop now"}""",
    ) is GardaRoRankedIncentivesResponse.RankedIncentiveHomeShopDeeplink)
    // A null eligible_incentives under an unknown source still reads, rather than throwing.
    val other = adapter.fromJson("""{"source":"elsewhere","title":$title,"eligible_incentives":null}""")
    assertTrue(other is GardaRoRankedIncentivesResponse.GardaRoRankedIncentiveUnknown)
  }
}
