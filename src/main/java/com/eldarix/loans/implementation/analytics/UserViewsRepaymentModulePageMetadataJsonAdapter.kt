/*
 * Converts UserViewsRepaymentModulePageMetadata to and from a JSON object holding one loanIds
 * array, handing the array itself to a Moshi list adapter built once at construction. fromJson
 * keeps loanIds, skips any other name with its value, then builds the data class; toJson writes
 * that single field.
 */
package com.eldarix.loans.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserViewsRepaymentModulePageMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserViewsRepaymentModulePageMetadata>() {
  /**
   * selectName returns 0 for loanIds and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanIds")

  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "loanIds")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UserViewsRepaymentModulePageMetadata").append(')') }

  override fun fromJson(reader: JsonReader): UserViewsRepaymentModulePageMetadata {
    var loanIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once; a repeated loanIds name overwrites the earlier
        // value.
        0 -> loanIds = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanIds",
            "loanIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Still null here only if loanIds never appeared in the object.
    return UserViewsRepaymentModulePageMetadata(
        loanIds = loanIds ?: throw Util.missingProperty("loanIds", "loanIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserViewsRepaymentModulePageMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanIds")
    listAdapter.toJson(writer, value_.loanIds)
    writer.endObject()
  }
}
