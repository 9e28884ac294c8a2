/*
 * Converts MileZaEduHeader to and from JSON, passing each field to an adapter obtained from the
 * Moshi instance at construction. Heading and body share one AffirmCopy adapter, and bullets uses
 * a List<AffirmCopy> adapter built from a parameterized type. Reading gathers the fields into
 * nullable locals and then requires heading, body and bullets. The image field may be missing or
 * null.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MileZaEduHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MileZaEduHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "heading", "body",
      "bullets")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "heading")

  /**
   * Types.newParameterizedType keeps the element type, so each bullet is read through the
   * AffirmCopy adapter rather than as an untyped value.
   */
  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java),
      emptySet(), "bullets")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MileZaEduHeader").append(')') }

  override fun fromJson(reader: JsonReader): MileZaEduHeader {
    var image: String? = null
    var heading: AffirmCopy? = null
    var body: AffirmCopy? = null
    var bullets: List<AffirmCopy>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing image key and "image": null both leave image null.
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> {
            heading = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                "heading", reader)
          }
        2 -> {
            body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                reader)
          }
        3 -> {
            // A null list is rejected, but an empty array [] is accepted and gives an empty
            // bullets list.
            bullets = listOfAffirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bullets",
                "bullets", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of an unknown key, including nested objects or
          // arrays, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with heading and body but no bullets key throws here for bullets, even
    // though the other required fields are present.
    return MileZaEduHeader(
        image = image,
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        bullets = bullets ?: throw Util.missingProperty("bullets", "bullets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MileZaEduHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("heading")
    affirmCopyAdapter.toJson(writer, value.heading)
    writer.name("body")
    affirmCopyAdapter.toJson(writer, value.body)
    writer.name("bullets")
    listOfAffirmCopyAdapter.toJson(writer, value.bullets)
    writer.endObject()
  }
}
