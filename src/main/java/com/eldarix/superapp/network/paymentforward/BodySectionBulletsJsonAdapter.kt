/*
 * Reads and writes BodySectionBullets as JSON objects with the keys header, disclosure and
 * bullet_points, using Moshi list adapters built once per adapter instance. fromJson scans the
 * keys in one pass and stores each value in a local, then calls the constructor. body_layout is
 * not a recognized key, so the constructor supplies the default bodyLayout. toJson writes all
 * three keys in a fixed order.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BodySectionBulletsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodySectionBullets>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "disclosure",
      "bullet_points")

  /**
   * Used for both header and disclosure. Its nullable type lets a JSON null come through as a null
   * list.
   */
  private val nullableListOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java), emptySet(),
      "header")

  private val listOfAffirmarkCopyItemWithIconAdapter: JsonAdapter<List<AffirmarkCopyItemWithIcon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmarkCopyItemWithIcon::class.java),
      emptySet(), "bulletPoints")

  @Volatile
  private var constructorRef: Constructor<BodySectionBullets>? = null

  override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(BodySectionBullets)") }

  override fun fromJson(reader: JsonReader): BodySectionBullets {
    var header: List<AffirmCopy>? = null
    var disclosure: List<AffirmCopy>? = null
    var bulletPoints: List<AffirmarkCopyItemWithIcon>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys, including body_layout, are skipped. header and disclosure stay null when
      // they are absent or null. bullet_points must be present and non-null, otherwise Util throws
      // a JsonDataException that names both the Kotlin name and the JSON name.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> header = nullableListOfAffirmCopyAdapter.fromJson(reader)
        1 -> disclosure = nullableListOfAffirmCopyAdapter.fromJson(reader)
        2 -> bulletPoints = listOfAffirmarkCopyItemWithIconAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bulletPoints", "bullet_points", reader)
      }
    }
    reader.endObject()
    return BodySectionBullets(
          header = header,
          disclosure = disclosure,
          bulletPoints = bulletPoints ?: throw Util.missingProperty("bulletPoints", "bullet_points",
          reader))
  }

  override fun toJson(writer: JsonWriter, value_: BodySectionBullets?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableListOfAffirmCopyAdapter.toJson(writer, value_.header)
    writer.name("disclosure")
    nullableListOfAffirmCopyAdapter.toJson(writer, value_.disclosure)
    writer.name("bullet_points")
    listOfAffirmarkCopyItemWithIconAdapter.toJson(writer, value_.bulletPoints)
    writer.endObject()
  }
}
