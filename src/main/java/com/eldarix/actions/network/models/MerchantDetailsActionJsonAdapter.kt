/*
 * Converts MerchantDetailsAction to and from a JSON object with the keys merchant_ari and
 * search_match_type, and skips any other key. merchant_ari is required and non-null, while
 * search_match_type may be null or absent. actionType is never read, so it keeps its default.
 * Unlike the mask-based adapters, fromJson always calls the ordinary constructor.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "unused")
class MerchantDetailsActionJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDetailsAction>() {
  /**
   * selectName returns the index into this list: 0 for merchant_ari, 1 for search_match_type, and
   * -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "merchant_ari", "search_match_type")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantAri",
          "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "searchMatchType",
          "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MerchantDetailsAction>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(MerchantDetailsAction)"

  override fun fromJson(reader: JsonReader): MerchantDetailsAction {
    var _merchantAri: String? = null
    var _searchMatchType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _fromJsonValue = stringAdapter.fromJson(reader)
          // A null value for merchant_ari fails here with unexpectedNull, and a repeated key
          // simply overwrites the earlier value.
          val _fromJsonValueNonNull =
              _fromJsonValue ?:
              throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)

          _merchantAri = _fromJsonValueNonNull
        }
        1 -> _searchMatchType = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This is reached only after the whole object is consumed, so a missing merchant_ari is
    // reported by missingProperty rather than while reading.
    val _result = MerchantDetailsAction(
        merchantAri = _merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
        searchMatchType = _searchMatchType
    )
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDetailsAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("search_match_type")
    nullableStringAdapter.toJson(writer, value_.searchMatchType)
    writer.endObject()
  }
}
