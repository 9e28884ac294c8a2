/*
 * Builds the app's Moshi by passing MoshiFactory three sets: the feed's polymorphic Action
 * factory, the search factories from SearchAdapterSetProvider, and an empty set. It then decodes a
 * search response in which each module names its own layout.
 */
package app.network.di

import app.di3.MoshiFactory
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import com.eldarix.shopping.network.response.search.UniversalSearchResponseV2
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import dagger.internal.SetFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import serialization.PolymorphicAdapterFactory

/** The merchant search's answer (getUniversalSearchResultsV2): "layout" picks each module's class. */
class UniversalSearchResponseV2JsonTest {
  /**
   * Suppresses the warning for casting SearchAdapterSetProvider's instance to
   * Provider<Collection<Any>>, the type SetFactory's builder takes.
   */
  @Suppress("UNCHECKED_CAST")
  private val adapter = (MoshiFactory(
    // The feed's action types, as app.di4.FeedAdapterFactoriesProvider registers them.
    SetFactory.builder<Any>(1, 0)
      .addProvider { PolymorphicAdapterFactory(Action::class.java, "type", Action.TYPES, Action.ActionUnknown::class.java) }.build(),
    SetFactory.builder<Any>(0, 1)
      .addCollectionProvider(SearchAdapterSetProvider.InstanceHolder.instance as Provider<Collection<Any>>).build(),
    SetFactory.builder<Any>(0, 0).build(),
  ).get() as Moshi).adapter(UniversalSearchResponseV2::class.java)

  @Test
  fun layoutsPickTheBodyTextAndAnUnknownLayoutFallsBack() {
    // trimMargin strips the second line's indent and its leading |; the line break left between
    // JSON fields is plain whitespace to the parser.
    val result = adapter.fromJson(
      """{"query":{"term":"maple"},"modules":[{"layout":"body_text","title":null,"text":"No stores found",
        |"text_color":"#000000"},{"layout":"carousel"}],"status":200,"trace_id":"t-1","filter":null}""".trimMargin(),
    )!!
    assertEquals("No stores found", (result.modules[0] as UniversalSearchModuleV2.BodyText).text)
    // An unregistered layout such as "carousel" decodes to the UniversalSearchUnknownModule object
    // rather than failing the response, so the body text before it still comes through.
    assertEquals(UniversalSearchModuleV2.UniversalSearchUnknownModule, result.modules[1])
  }
}
