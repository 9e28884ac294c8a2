package app.network.di

import dagger.internal.Provider
import app.json.SubtypeAdapterFactory
import com.eldarix.pelvofen.network.widget.DocumentCaptureMapper
import com.eldarix.pelvofen.network.widget.WidgetListUtils
import com.eldarix.sharedutils.network.withFallbackAdapter
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionV2
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionV2UnknownModule
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import com.eldarix.shopping.network.search.suggestions.moshiAdapters
import java.lang.reflect.Type

class SearchAdapterSetProvider : Provider<Any> {
  override fun get(): Any {
    // The first subtype of each factory is registered while building its label and subtype lists.
    val searchModuleLabels = emptyList<String>()
    val searchModuleSubtypes = emptyList<Type>()
    // A null VIRTUAL_CARD label fails fast here instead of being registered as a subtype label.
    val virtualCardLabel = UniversalSearchModuleV2.SearchLayoutType.VIRTUAL_CARD.value
      ?: throw NullPointerException("label == null")
    // The lists are still empty, so this checks only the first label, before it is appended.
    require(virtualCardLabel !in searchModuleLabels) { "Labels must be unique." }
    // Subtypes are chosen by the "layout" field; the fallback adapter is attached after every
    // subtype is registered.
    val searchModuleFactory = SubtypeAdapterFactory(
      UniversalSearchModuleV2::class.java,
      "layout",
      WidgetListUtils.appendLabel(virtualCardLabel, searchModuleLabels),
      DocumentCaptureMapper.appendSubtype(UniversalSearchModuleV2.VirtualCard::class.java, searchModuleSubtypes),
      null
    ).withSubtype(UniversalSearchModuleV2.BodyText::class.java, UniversalSearchModuleV2.SearchLayoutType.BODY_TEXT.value)
      .withSubtype(UniversalSearchModuleV2.LogoRow::class.java, UniversalSearchModuleV2.SearchLayoutType.LOGO_ROW.value)
      .withSubtype(
        UniversalSearchModuleV2.ExternalSearchAction::class.java,
        UniversalSearchModuleV2.SearchLayoutType.EXTERNAL_SEARCH_BUTTON.value
      )
      .withFallbackAdapter(UniversalSearchModuleV2.UniversalSearchUnknownModule)

    val suggestionLabels = emptyList<String>()
    val suggestionSubtypes = emptyList<Type>()
    // The suggestion factory repeats the pattern: "query_suggestion" is the first label, also
    // keyed on "layout".
    require("query_suggestion" !in suggestionLabels) { "Labels must be unique." }
    val suggestionFactory = SubtypeAdapterFactory(
      SearchSuggestionV2::class.java,
      "layout",
      WidgetListUtils.appendLabel("query_suggestion", suggestionLabels),
      DocumentCaptureMapper.appendSubtype(SearchSuggestionV2.QuerySuggestion::class.java, suggestionSubtypes),
      null
    ).withSubtype(SearchSuggestionV2.MerchantSuggestion::class.java, "merchant_suggestion")
      .withSubtype(SearchSuggestionV2.TypedSuggestion::class.java, "search_typed_query")
      .withSubtype(SearchSuggestionV2.VcnSuggestion::class.java, "vcn_suggestion")

    // The two subtype factories come first, then the generated adapters from three packages;
    // Kotlin set plus keeps this insertion order.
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
