/*
 * Parses and writes ReturnNavigation as an object whose only key is "data", and hands the nested
 * value to the ReturnNavigationData adapter. The name property takes no part in either direction:
 * fromJson calls the constructor with data alone, so name keeps its default, and toJson never
 * writes it.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Converts between [ReturnNavigation] and its serialized JSON form. */
class ReturnNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnNavigation>() {
  private val options = JsonReader.Options.of("data")
  private val returnNavigationDataAdapter: JsonAdapter<ReturnNavigationData> =
    MoshiAdapterLookup.adapterFor(moshi, ReturnNavigationData::class.java, "data", "adapter(...)")
  @Volatile
  private var constructorRef: Constructor<ReturnNavigation>? = null

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(
      38,
      "GeneratedJsonAdapter(ReturnNavigation)",
      "toString(...)"
    )

  /** Parses a JSON object into a [ReturnNavigation] instance. */
  override fun fromJson(reader: JsonReader): ReturnNavigation {
    // This stays null until "data" is read, and if the key never appears the constructor call
    // below throws missingProperty.
    var data_: ReturnNavigationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = returnNavigationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data is passed, so every parsed instance gets the default name RETURN_NAVIGATION
    // whatever the JSON contained.
    return ReturnNavigation(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /** Serializes a [ReturnNavigation] instance into its JSON form. */
  override fun toJson(writer: JsonWriter, value_: ReturnNavigation?) {
    // A null value cannot be written as an object, so the adapter throws, and nullable output
    // needs a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    returnNavigationDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
