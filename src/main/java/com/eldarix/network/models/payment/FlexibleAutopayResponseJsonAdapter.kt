/*
 * Converts FlexibleAutopayResponse to and from a JSON object by matching its three field names.
 * Reading stores each field in a nullable local as its name appears, in any order, and builds the
 * object only after the loop once all three are present. Writing emits the fields in a fixed
 * order. Strings and dates are handled by adapters taken from the Moshi instance at construction.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.util.Date

class FlexibleAutopayResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleAutopayResponse>() {

  /**
   * The positions here match the when branches in fromJson: type is 0, id is 1 and created is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type", "id", "created")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "_type")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet<Annotation>(),
      "created")

  override fun toString(): String = "GeneratedJsonAdapter(FlexibleAutopayResponse)"

  override fun fromJson(reader: JsonReader): FlexibleAutopayResponse {
    reader.beginObject()
    var _type: String? = null
    var id: String? = null
    var created: Date? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so extra fields are skipped rather than
      // rejected, and a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails right away, while an absent key fails only after the loop.
          _type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type", "type",
              reader)
        }
        1 -> {
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          created = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
              reader)
        }
      }
    }
    reader.endObject()
    return FlexibleAutopayResponse(
        _type = _type ?: throw Util.missingProperty("_type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FlexibleAutopayResponse?) {
    // Nulls are refused here, so writing a nullable value needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value._type)
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("created")
    this.dateAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
