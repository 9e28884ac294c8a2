/*
 * Maps ValviRoAction to and from a JSON object whose one recognised key is query_params. Other
 * keys are skipped, and actionType is neither read nor written. fromJson builds the result through
 * the ordinary constructor, so actionType takes its default value.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "unused")
class ValviRoActionJsonAdapter(moshi: Moshi) : JsonAdapter<ValviRoAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "query_params")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "queryParams",
          "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ValviRoAction>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(ValviRoAction)"

  override fun fromJson(reader: JsonReader): ValviRoAction {
    var _queryParams: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null result from stringAdapter is rejected here with unexpectedNull, which names
          // both the property and its JSON key.
          val _fromJsonValue = stringAdapter.fromJson(reader)
          val _fromJsonValueNonNull =
              _fromJsonValue ?:
              throw Util.unexpectedNull("queryParams", "query_params", reader)

          _queryParams = _fromJsonValueNonNull
        }
      }
    }
    reader.endObject()
    // If query_params never appeared, missingProperty is thrown after endObject, so an empty
    // object {} fails here.
    val _result = ValviRoAction(
        queryParams = _queryParams ?: throw Util.missingProperty("queryParams", "query_params", reader)
    )
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: ValviRoAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("query_params")
    // queryParams is non-null, so the query_params key is always written.
    stringAdapter.toJson(writer, value_.queryParams)
    writer.endObject()
  }
}
