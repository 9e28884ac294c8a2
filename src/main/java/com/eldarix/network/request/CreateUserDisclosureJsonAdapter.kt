/*
 * Converts CreateUserDisclosure to and from a JSON object whose name, type and url keys are all
 * required. fromJson gathers each key into a nullable local as it arrives and checks only after
 * the object closes that none is missing; toJson writes the three keys in a fixed order. Both
 * string fields share one adapter, and type goes through a DisclosureType adapter; both are
 * obtained from MoshiAdapterLookup when this adapter is built.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserDisclosureJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserDisclosure>() {
  /**
   * selectName returns the position in this list: 0 for name, 1 for type and 2 for url, so
   * reordering these strings means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "name", "type", "url"
  )

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name",
        "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")")

  private val disclosureTypeAdapter: JsonAdapter<DisclosureType> =
      MoshiAdapterLookup.adapterFor(moshi, DisclosureType::class.java, "type",
        "moshi.adapter(Disclosure\u2026java, emptySet(), \"type\")")

  override fun toString(): String = "GeneratedJsonAdapter(CreateUserDisclosure)"

  override fun fromJson(reader: JsonReader): CreateUserDisclosure {
    var name: String? = null
    var type: DisclosureType? = null
    var url: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A repeated key keeps its
      // last value, and an explicit JSON null throws at once instead of counting as missing.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
          "name", reader)

        1 -> type = this.disclosureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
          "type", reader)

        2 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
          reader)

        else -> {
        }
      }
    }
    reader.endObject()
    // Absence is checked in the order name, type, url, so the error reports the first missing key
    // in that order.
    var result = if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    } else {
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      } else {
        if (url == null) {
          throw Util.missingProperty("url", "url", reader)
        } else {
          CreateUserDisclosure(name, type, url)
        }
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateUserDisclosure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    this.disclosureTypeAdapter.toJson(writer, value_.type)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
