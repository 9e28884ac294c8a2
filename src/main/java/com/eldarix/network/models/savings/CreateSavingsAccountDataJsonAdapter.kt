/*
 * Converts a CreateSavingsAccountData to and from a one-key JSON object whose disclosure_ids value
 * is an array of strings. The array itself is decoded and encoded by a List<String> adapter
 * obtained from Moshi.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.util.Objects
import com.squareup.moshi.internal.Util

class CreateSavingsAccountDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSavingsAccountData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_ids")

  /**
   * The parameterized List<String> type lets Moshi supply an adapter for the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "disclosureIds")

  override fun toString(): String {
    return StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("CreateSavingsAccountData")
        .append(')').toString()
  }

  override fun fromJson(reader: JsonReader): CreateSavingsAccountData {
    var disclosureIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws here. If the key is repeated, the last array read wins.
        0 -> disclosureIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosureIds", "disclosure_ids", reader)
        -1 -> {
          // Unknown keys and their values are skipped instead of causing an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without disclosure_ids throws. An empty array is accepted and gives an empty list.
    return CreateSavingsAccountData(
        disclosureIds = disclosureIds ?: throw Util.missingProperty("disclosureIds", "disclosure_ids",
            reader)         )
  }
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CreateSavingsAccountData?) {
    // Writing null throws. A caller that needs JSON null must wrap this adapter with nullSafe.
    val provider = Objects.requireNonNull<CreateSavingsAccountData>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("disclosure_ids")
    listOfStringAdapter.toJson(writer, provider.disclosureIds)
    writer.endObject()
  }
}
