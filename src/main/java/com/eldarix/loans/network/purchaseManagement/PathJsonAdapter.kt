/*
 * Reads and writes Path as a JSON object with the keys path and method. Both field adapters are
 * fetched once at construction through MoshiAdapterLookup and reused by every call. fromJson walks
 * the object key by key, matches names against options by index, and builds Path only after
 * endObject, so a missing or null field fails the whole parse. toJson writes both keys in a fixed
 * order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class PathJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Path>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is path and 1 is method.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "path",
    "method",
  )
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "path",
    "adapter(...)"
  )
  private val methodAdapter: JsonAdapter<Method> = MoshiAdapterLookup.adapterFor(
    moshi,
    Method::class.java,
    "method",
    "adapter(...)"
  )

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(26, "GeneratedJsonAdapter(Path)", "toString(...)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Path {
    var path_: String? = null
    var method_: Method? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull, and a repeated key overwrites the earlier
          // value.
          path_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "path",
              "path",
              reader
          )
        }
        1 -> {
          method_ = methodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "method",
              "method",
              reader
          )
        }
        // Unknown field
        -1 -> {
          // selectName leaves an unmatched name unread, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys throw missingProperty: an object holding only path fails here on method.
    val _result = Path(path_ ?: throw Util.missingProperty("path", "path", reader),method_ ?: throw Util.missingProperty("method", "method", reader))
    return _result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Path?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("method")
    methodAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
