/*
 * Moshi JSON adapter that reads and writes MibeRaEduResponseStep2, mapping its snake_case keys to
 * the class's properties. fromJson checks each key against a fixed option table and decodes the
 * value through one of two delegate adapters built once in the constructor. Only after the object
 * closes does it check that all four fields arrived. A JSON null for any field, or a missing
 * field, throws instead of producing a partial object. toJson writes the four keys in a fixed
 * order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MibeRaEduResponseStep2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<MibeRaEduResponseStep2>() {
  /**
   * Order matters here: selectName returns the position in this list, so the branches 0 to 3 in
   * fromJson's when must line up with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("step_header_text", "title",
      "description", "got_it_cta")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "stepHeaderText", "adapter(...)")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "gotItCta", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(MibeRaEduResponseStep2)", "toString(...)")
  }

  public override fun fromJson(reader: JsonReader): MibeRaEduResponseStep2 {
    var stepHeaderText: String? = null
    var title: String? = null
    var description: String? = null
    var gotItCta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and an explicit null throws a
        // JsonDataException that names the JSON path.
        0 -> {
          stepHeaderText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepHeaderText",
              "step_header_text", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          gotItCta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gotItCta",
              "got_it_cta", reader)
        }
      }
    }
    reader.endObject()
    // Any field absent from the object is still null here and fails through missingProperty, for
    // example a body that lacks got_it_cta.
    return MibeRaEduResponseStep2(
        stepHeaderText = stepHeaderText ?: throw Util.missingProperty("stepHeaderText", "step_header_text",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        gotItCta = gotItCta ?: throw Util.missingProperty("gotItCta", "got_it_cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MibeRaEduResponseStep2?): Unit {
    // A null root is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step_header_text")
    stringAdapter.toJson(writer, value_.stepHeaderText)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("got_it_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.gotItCta)
    writer.endObject()
  }
}
