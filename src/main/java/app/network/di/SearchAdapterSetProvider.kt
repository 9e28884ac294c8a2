/*
 * Assembles the Moshi adapter factories for universal search JSON. Two polymorphic factories pick
 * subtypes by the "layout" field, one for search modules and one for suggestions, and each gets a
 * fallback through withFallbackAdapter. The result also adds the adapters from three generated
 * moshiAdapters() functions. InstanceHolder keeps one shared provider.
 */
package app.network.di

import dagger.internal.Provider
import com.eldarix.sharedutils.network.withFallbackAdapter
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionV2
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionV2UnknownModule
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import com.eldarix.shopping.network.search.suggestions.moshiAdapters
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class SearchAdapterSetProvider : Provider<Any> {
  override fun get(): Any {
    // If VIRTUAL_CARD has a null value, this throws NullPointerException before any factory is
    // built.
    val virtualCardLabel = UniversalSearchModuleV2.SearchLayoutType.VIRTUAL_CARD.value
      ?: throw NullPointerException("label == null")
    // Subtypes are chosen by the "layout" field (withSubtype keeps the labels unique); the
    // fallback adapter is attached after every subtype is registered.
    val searchModuleFactory = PolymorphicJsonAdapterFactory.of(
      UniversalSearchModuleV2::class.java,
      "layout"
    ).withSubtype(UniversalSearchModuleV2.VirtualCard::class.java, virtualCardLabel)
      .withSubtype(UniversalSearchModuleV2.BodyText::class.java, UniversalSearchModuleV2.SearchLayoutType.BODY_TEXT.value)
      .withSubtype(UniversalSearchModuleV2.LogoRow::class.java, UniversalSearchModuleV2.SearchLayoutType.LOGO_ROW.value)
      .withSubtype(
        UniversalSearchModuleV2.ExternalSearchAction::class.java,
        UniversalSearchModuleV2.SearchLayoutType.EXTERNAL_SEARCH_BUTTON.value
      )
      .withFallbackAdapter(UniversalSearchModuleV2.UniversalSearchUnknownModule)

    // The suggestion labels are literal strings, and this factory's fallback is attached only when
    // the set is built below.
    val suggestionFactory = PolymorphicJsonAdapterFactory.of(
      SearchSuggestionV2::class.java,
      "layout"
    ).withSubtype(SearchSuggestionV2.QuerySuggestion::class.java, "query_suggestion")
      .withSubtype(SearchSuggestionV2.MerchantSuggestion::class.java, "merchant_suggestion")
      .withSubtype(SearchSuggestionV2.TypedSuggestion::class.java, "search_typed_query")
      .withSubtype(SearchSuggestionV2.VcnSuggestion::class.java, "vcn_suggestion")

    // Each + returns a new set, so an entry that appears in more than one list is kept only once.
    return setOf(
      searchModuleFactory,
      suggestionFactory.withFallbackAdapter(SearchSuggestionV2UnknownModule),
    ) +
      moshiAdapters() +
      com.eldarix.shopping.search.network.generated.moshiAdapters() +
      com.eldarix.shopping.network.api.ca.generated.moshiAdapters()
  }

  // Holds the shared instance.
  object InstanceHolder {
    @JvmField
    val instance = SearchAdapterSetProvider()
  }
}
