/*
 * Converts ReturnNavigationData to and from a JSON object with the keys "loanAri" and "pageType".
 * The string adapter and the ReturnPageType adapter are fetched once at construction. fromJson
 * fills nullable locals in whatever order the keys arrive and then builds the object, while toJson
 * always writes loanAri before pageType. Both fields are required, so an absent key or an explicit
 * null makes fromJson throw.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Converts between [ReturnNavigationData] and its serialized JSON form. */
class ReturnNavigationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnNavigationData>() {
  /**
   * Index 0 is "loanAri" and index 1 is "pageType", and these must line up with the branches of
   * the when in fromJson.
   */
  private val options = JsonReader.Options.of("loanAri", "pageType")
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanAri", "adapter(...)")
  private val returnPageTypeAdapter: JsonAdapter<ReturnPageType> =
    MoshiAdapterLookup.adapterFor(moshi, ReturnPageType::class.java, "pageType", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(
      42,
      "GeneratedJsonAdapter(ReturnNavigationData)",
      "toString(...)"
    )

  /** Parses a JSON object into a [ReturnNavigationData] instance. */
  override fun fromJson(reader: JsonReader): ReturnNavigationData {
    var loanAri: String? = null
    var pageType: ReturnPageType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri",
            "loanAri",
            reader)
        // Turning the pageType value into a constant is left to returnPageTypeAdapter, and any
        // null it returns fails here.
        1 -> pageType = returnPageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pageType", "pageType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input holding only a "pageType" entry, the loop ends with loanAri still null, so this
    // throws missingProperty for loanAri before pageType is checked.
    return ReturnNavigationData(
      loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
      pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader)
    )
  }

  /** Serializes a [ReturnNavigationData] instance into its JSON form. */
  override fun toJson(writer: JsonWriter, value_: ReturnNavigationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("pageType")
    returnPageTypeAdapter.toJson(writer, value_.pageType)
    writer.endObject()
  }
}
