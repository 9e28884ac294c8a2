/*
 * Converts MileZaEduSectionElementArray to and from a JSON object whose one required key,
 * "content", holds a list of AffirmCopy. fromJson matches each name against a prebuilt options
 * table and hands the value to a list adapter that Moshi resolves once, in the constructor. Any
 * other key is skipped. A null or absent "content" throws instead of yielding an object. toJson
 * writes the same single key, and a null value must be wrapped with nullSafe.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "unused",
)
internal class MileZaEduSectionElementArrayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MileZaEduSectionElementArray>() {
  /**
   * selectName returns 0 for "content" and -1 for any name not in this table, which drives the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java), emptySet(),
      "content")

  @Volatile
  private var constructorRef: Constructor<MileZaEduSectionElementArray>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MileZaEduSectionElementArray").append(')') }

  public override fun fromJson(reader: JsonReader): MileZaEduSectionElementArray {
    var content: List<AffirmCopy>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than leaving content null. A repeated
          // "content" key overwrites the earlier value, so the last one wins.
          content = listOfAffirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // content is still null only if the key never appeared, so {} fails with missingProperty,
    // while {"content":[]} gives an empty list.
    return MileZaEduSectionElementArray(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MileZaEduSectionElementArray?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // The list is written through the same adapter used for reading, so each AffirmCopy
    // round-trips with one set of rules.
    listOfAffirmCopyAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
