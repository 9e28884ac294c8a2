/*
 * Converts GuaranteeProgression to and from a JSON object holding at most the key next_level,
 * skipping any other key. fromJson notes in mask0 whether next_level appeared and picks the plain
 * constructor or the reflective default-arguments constructor accordingly. toJson always writes
 * next_level, null or not.
 */
package com.eldarix.guarantee.network.api.response

import com.eldarix.network.response.ProgressionLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteeProgressionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeProgression>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_level")

  private val nullableProgressionLevelAdapter: JsonAdapter<ProgressionLevel?> =
      moshi.adapter<ProgressionLevel?>(
          ProgressionLevel::class.java,
          emptySet(),
          "nextLevel",
      )

  override fun toString(): String =
      buildString(42) {
        append("GeneratedJsonAdapter(").append("GuaranteeProgression").append(')')
      }

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<GuaranteeProgression>? = null

  override fun fromJson(reader: JsonReader): GuaranteeProgression {
    var nextLevel: ProgressionLevel? = null
    // Bit 0 stays set only while next_level is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextLevel = nullableProgressionLevelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Once next_level is read, even as null, mask0 is 0xfffffffe. For {} it stays -1, and the
    // reflective constructor gives nextLevel its default null, the same value.
    if (mask0 == 0xfffffffe.toInt()) {
      return GuaranteeProgression(
          nextLevel = nextLevel,
      )
    } else {
      // Looked up once per adapter instance; the extra Int and marker parameters belong to
      // Kotlin's default-arguments constructor.
      val localConstructorRef = constructorRef ?: GuaranteeProgression::class.java.getDeclaredConstructor(ProgressionLevel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructorRef.newInstance(
          /* nextLevel= */ nextLevel,
          /* mask0= */ mask0,
          /* constructorMarker= */ null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GuaranteeProgression?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_level")
    nullableProgressionLevelAdapter.toJson(writer, value_.nextLevel)
    writer.endObject()
  }
}
