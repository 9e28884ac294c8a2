/*
 * Maps the overdraft warning JSON object with title, description, cta1 and cta2 keys to
 * GetTelmeTecMobileResponseOverdraftWarning and back. Parsing walks the object key by key and
 * keeps each value in a nullable local until the object closes. Construction then requires all
 * four values. Writing emits the four keys in the order title, description, cta1, cta2.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetTelmeTecMobileResponseOverdraftWarningJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTelmeTecMobileResponseOverdraftWarning>() {
  /**
   * The order here fixes the indices 0 to 3 used below. title and description share one string
   * adapter, and cta1 and cta2 share one SymeDorCTA adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta1",
      "cta2")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "title")

  /**
   * cta1 and cta2 are nested values decoded entirely by this adapter, so their JSON shape is
   * whatever the Moshi adapter for SymeDorCTA accepts.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      moshi.adapter(SymeDorCTA::class.java, emptySet(), "cta1")

  override fun toString(): String =
      "GeneratedJsonAdapter(GetTelmeTecMobileResponseOverdraftWarning)"

  public override fun fromJson(reader: JsonReader): GetTelmeTecMobileResponseOverdraftWarning {
    var title: kotlin.String? = null
    var description: kotlin.String? = null
    var cta1: SymeDorCTA? = null
    var cta2: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1, and a repeated known name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        2 -> cta1 = symeDorCTAAdapter.fromJson(reader) ?: throw unexpectedNull("cta1", "cta1",
            reader)
        3 -> cta2 = symeDorCTAAdapter.fromJson(reader) ?: throw unexpectedNull("cta2", "cta2",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field throws missingProperty if its key never appeared, checked in parameter order, so
    // when both cta keys are absent the error names cta1.
    return GetTelmeTecMobileResponseOverdraftWarning(
        title = title ?: throw missingProperty("title", "title", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        cta1 = cta1 ?: throw missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw missingProperty("cta2", "cta2", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: GetTelmeTecMobileResponseOverdraftWarning?) {
    // The parameter is nullable only to match JsonAdapter; a null warning must be handled by
    // wrapping this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta1")
    symeDorCTAAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    symeDorCTAAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
