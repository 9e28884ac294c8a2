/*
 * Converts CreateSavingsAccountData to and from a JSON object with a single key, disclosure_ids,
 * whose value is an array of strings. The list adapter is resolved once from the given Moshi when
 * the adapter is built, and fromJson and toJson both hand the array to it. Reading ignores extra
 * keys but fails when disclosure_ids is missing or null.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class CreateSavingsAccountDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateSavingsAccountData>() {
  /**
   * selectName returns 0 for disclosure_ids and -1 for any other name, which is how the when below
   * tells them apart.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      String::class.java), "disclosureIds", "adapter(...)")

  /**
   * The capacity 46 equals the length of the literal passed with it.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(46,
          "GeneratedJsonAdapter(CreateSavingsAccountData)", "toString(...)")

  override fun fromJson(reader: JsonReader): CreateSavingsAccountData {
    var disclosureIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If disclosure_ids appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> disclosureIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosureIds", "disclosure_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves disclosureIds null and fails here, while an explicit JSON null has
    // already failed inside the loop.
    return CreateSavingsAccountData(
        disclosureIds = disclosureIds ?: throw Util.missingProperty("disclosureIds",
            "disclosure_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSavingsAccountData?) {
    // No JSON null is written here, so callers that need one must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclosure_ids")
    listOfStringAdapter.toJson(writer, value_.disclosureIds)
    writer.endObject()
  }
}
