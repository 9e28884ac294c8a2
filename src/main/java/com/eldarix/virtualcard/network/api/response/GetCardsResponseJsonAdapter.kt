/*
 * Reads a JSON object whose only recognised key is "entries" into GetCardsResponse, and skips any
 * other keys. Converting each element is left to the list adapter that Moshi builds for List<VCN>.
 * Nothing is required: a missing or null entries gives a response whose list is null.
 */
package com.eldarix.virtualcard.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.virtualcard.network.api.models.VCN
import java.io.IOException

public class GetCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCardsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  /**
   * newParameterizedType builds the List<VCN> type, so Moshi returns a collection adapter that
   * hands each element to whatever adapter is registered for VCN.
   */
  private val nullableListOfVCNAdapter: JsonAdapter<List<VCN>?> =
      moshi.adapter<List<VCN>?>(Types.newParameterizedType(List::class.java, VCN::class.java),
      emptySet(), "entries")

  public override fun toString(): String
      = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetCardsResponse").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): GetCardsResponse {
    var entries: List<VCN>? = null
reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null is accepted here, and a repeated key keeps the last value.
        0 -> entries = this.nullableListOfVCNAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null list and an empty list stay distinct: absent or null JSON gives null, while [] gives
    // an empty list.
    return GetCardsResponse(
        entries = entries
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: GetCardsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    this.nullableListOfVCNAdapter.toJson(writer, value.entries)
    writer.endObject()
  }
}
