/*
 * Converts PlaidInstitution to and from a JSON object with the required string keys id and name,
 * sharing one String adapter for both. fromJson rejects an explicit null immediately and a missing
 * key after the object closes, checking id before name; toJson writes id then name.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlaidInstitutionJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaidInstitution>() {
  /**
   * Position matters: selectName returns 0 for id and 1 for name, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name")

  private val stringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id",
      "adapter(...)")

  public override fun fromJson(reader: JsonReader): PlaidInstitution {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps the reader aligned, so an unexpected extra key does not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"x"} fails with missingProperty for name, while {"name":"y"} fails on id
    // before name is checked.
    return PlaidInstitution(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PlaidInstitution?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlaidInstitution").append(')') }
}
