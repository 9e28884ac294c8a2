/*
 * Converts MibeRaInfo to and from a JSON object with Moshi. The options table gives each JSON key
 * an index, and fromJson uses that index to pick one of three delegate adapters, which are
 * obtained from Moshi once in the constructor. toJson writes the same five keys through the same
 * delegates, in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MibeRaInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MibeRaInfo>() {
  /**
   * Positions here must match the when branches in fromJson: selectName returns 0 for "body"
   * through 4 for "impression_event", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "body",
      "pay_over_time_cta",
      "main",
      "main_style",
      "impression_event",
  )

  /**
   * One nullable String adapter serves body, main and impression_event; the last argument only
   * names the property in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "mibeRaCta")

  private val nullableMainStyleAdapter: JsonAdapter<MibeRaInfo.MainStyle?> =
      moshi.adapter(MibeRaInfo.MainStyle::class.java, emptySet(), "mainStyle")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MibeRaInfo").append(')')
  }

  public override fun fromJson(reader: JsonReader): MibeRaInfo {
    // Each local starts null, so a key missing from the input gives null in the result, and a
    // repeated key keeps its last value.
    var body: String? = null
    var mibeRaCta: PelvoFenSymeDor? = null
    var main: String? = null
    var mainStyle: MibeRaInfo.MainStyle? = null
    var impressionEvent: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = nullableStringAdapter.fromJson(reader)
        1 -> mibeRaCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        2 -> main = nullableStringAdapter.fromJson(reader)
        3 -> mainStyle = nullableMainStyleAdapter.fromJson(reader)
        4 -> impressionEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the reader stays aligned for the
          // next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MibeRaInfo(
        body = body,
        mibeRaCta = mibeRaCta,
        main = main,
        mainStyle = mainStyle,
        impressionEvent = impressionEvent,
    )
  }

  public override fun toJson(writer: JsonWriter, value: MibeRaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed and ignores input order: reading {"main":"x","body":"y"} and writing
    // it back puts "body" first.
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("pay_over_time_cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value.mibeRaCta)
    writer.name("main")
    nullableStringAdapter.toJson(writer, value.main)
    writer.name("main_style")
    nullableMainStyleAdapter.toJson(writer, value.mainStyle)
    writer.name("impression_event")
    nullableStringAdapter.toJson(writer, value.impressionEvent)
    writer.endObject()
  }
}
