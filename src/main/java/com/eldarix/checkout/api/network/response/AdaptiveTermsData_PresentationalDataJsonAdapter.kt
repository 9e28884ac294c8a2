/*
 * Maps the presentational block of adaptive terms data between JSON and
 * AdaptiveTermsData.PresentationalData using Moshi. Each of the five fields is handled by a child
 * adapter built once in the constructor. fromJson reads each key into a local and records in a bit
 * mask whether badge appeared. It then builds the result through the primary constructor, or
 * through a default-arguments constructor found by reflection and cached in a volatile field.
 * toJson writes the same five keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdaptiveTermsData_PresentationalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdaptiveTermsData.PresentationalData>() {
  /**
   * selectName returns a name's position in this list, so branches 0 to 4 below depend on this
   * order. Adding or reordering a name without renumbering the branches sends values to the wrong
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "purchase_summary", "badge", "terms", "term_banner")

  /**
   * Header, purchase summary and terms use non-null adapter types, so a JSON null for any of them
   * is an error. Badge and term banner use nullable adapters and accept null.
   */
  private val headerAdapter: JsonAdapter<AdaptiveTermsData.PresentationalData.Header> =
      MoshiAdapterLookup.adapterFor(moshi, AdaptiveTermsData.PresentationalData.Header::class.java,
      "header", "adapter(...)")

  private val purchaseSummaryAdapter:
      JsonAdapter<AdaptiveTermsData.PresentationalData.PurchaseSummary> =
      MoshiAdapterLookup.adapterFor(moshi,
      AdaptiveTermsData.PresentationalData.PurchaseSummary::class.java, "purchaseSummary",
      "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "badge", "adapter(...)")

  private val termsAdapter: JsonAdapter<AdaptiveTermsData.PresentationalData.Terms> =
      MoshiAdapterLookup.adapterFor(moshi, AdaptiveTermsData.PresentationalData.Terms::class.java,
      "terms", "adapter(...)")

  private val nullableTermBadgeInfoAdapter: JsonAdapter<TermBadgeInfo?> =
      MoshiAdapterLookup.adapterFor(moshi, TermBadgeInfo::class.java, "termBanner", "adapter(...)")

  /**
   * Stays null until the first object without a badge key is read, then holds the looked-up
   * constructor. Two threads racing here may both do the reflection, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AdaptiveTermsData.PresentationalData>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(58,
      "GeneratedJsonAdapter(AdaptiveTermsData.PresentationalData)", "toString(...)")

  override fun fromJson(reader: JsonReader): AdaptiveTermsData.PresentationalData {
    var header: AdaptiveTermsData.PresentationalData.Header? = null
    var purchaseSummary: AdaptiveTermsData.PresentationalData.PurchaseSummary? = null
    var badge: String? = null
    var terms: AdaptiveTermsData.PresentationalData.Terms? = null
    var termBanner: TermBadgeInfo? = null
    // Starts with every bit set (-1); bit 2, value 4, belongs to badge, the third constructor
    // parameter. Reading badge ANDs with 0xfffffffb (-5), so mask0 becomes -5 even when the value
    // is null, and it stays -1 if the key never appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  // An explicit JSON null is rejected here by unexpectedNull, while an absent key
                  // is only caught after the loop by missingProperty.
                  header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
        }
        1 -> {
                  purchaseSummary = purchaseSummaryAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("purchaseSummary", "purchase_summary", reader)
        }
        2 -> {
                  badge = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
                  terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
        }
        4 -> {
                  termBanner = nullableTermBadgeInfoAdapter.fromJson(reader)
        }
        -1 -> {
                  // Unknown keys yield -1; the name and its whole value, however nested, are
                  // skipped so the loop can go on.
                  reader.skipName()
                  reader.skipValue()
        } else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // A cleared badge bit means every defaulted property was read, so the primary constructor applies.
    if (mask0 == 0xfffffffb.toInt()) {
      return AdaptiveTermsData.PresentationalData(
          header = header ?: throw Util.missingProperty("header_", "header", reader),
          purchaseSummary = purchaseSummary ?: throw Util.missingProperty("purchaseSummary",
              "purchase_summary", reader),
          badge = badge,
          terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
          termBanner = termBanner
      )
    } else {
      // Otherwise the synthetic default-arguments constructor fills in the missing values.
      val localConstructor: Constructor<AdaptiveTermsData.PresentationalData> =
          this.constructorRef ?:
          AdaptiveTermsData.PresentationalData::class.java.getDeclaredConstructor(
          AdaptiveTermsData.PresentationalData.Header::class.java,
          AdaptiveTermsData.PresentationalData.PurchaseSummary::class.java, String::class.java,
          AdaptiveTermsData.PresentationalData.Terms::class.java, TermBadgeInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val localHeader = header ?: throw Util.missingProperty("header_", "header", reader)
      val localPurchaseSummary = purchaseSummary ?: throw Util.missingProperty("purchaseSummary",
          "purchase_summary", reader)
      val localTerms = terms ?: throw Util.missingProperty("terms", "terms", reader)
      // The mask goes in as the extra int argument and null fills the marker slot. Set bits tell
      // Kotlin's default-arguments constructor to use a parameter's default instead of the passed
      // value, so with mask0 at -1 the null badge is replaced by its default.
      return localConstructor.newInstance(
          localHeader,
          localPurchaseSummary,
          badge,
          localTerms,
          termBanner,
          mask0,
          null
      )
    }
  }

  /**
   * Writes each key through the same child adapter fromJson uses, so the two directions agree on
   * field names and formats.
   */
  override fun toJson(writer: JsonWriter, value_: AdaptiveTermsData.PresentationalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("purchase_summary")
    purchaseSummaryAdapter.toJson(writer, value_.purchaseSummary)
    writer.name("badge")
    nullableStringAdapter.toJson(writer, value_.badge)
    writer.name("terms")
    termsAdapter.toJson(writer, value_.terms)
    writer.name("term_banner")
    nullableTermBadgeInfoAdapter.toJson(writer, value_.termBanner)
    writer.endObject()
  }
}
