/*
 * Converts GuaranteeDeclineReason to and from the JSON keys main, sub and mobile_declination_link.
 * fromJson records in the bitmask mask0 which optional keys it saw. When both optional keys
 * appeared, it builds the object with the plain constructor. Otherwise it uses Kotlin's
 * default-arguments constructor, looked up by reflection and cached in constructorRef, which fills
 * unseen parameters from their declared defaults. toJson always writes all three keys.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GuaranteeDeclineReasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeDeclineReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("main", "sub",
      "mobile_declination_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "main")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "sub")

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<GuaranteeDeclineReason>? = null

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("GuaranteeDeclineReason").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteeDeclineReason {
    var main: String? = null
    var sub: String? = null
    var mobileDeclinationLink: String? = null
    // All bits start set. Bit 1 is cleared when sub is read and bit 2 when mobile_declination_link
    // is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> main = stringAdapter.fromJson(reader) ?: throw unexpectedNull("main", "main", reader)
        1 -> {
          sub = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mobileDeclinationLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means bits 1 and 2 are both clear. Example: JSON with only main and sub leaves
    // 0xfffffffd, so the reflective path runs with bit 2 set and declinationLink takes its
    // default.
    if (mask0 == 0xfffffff9.toInt()) {
      return GuaranteeDeclineReason(
          main = main ?: throw missingProperty("main", "main", reader),
          sub = sub,
          declinationLink = mobileDeclinationLink
      )
    } else {
      val localConstructorRef = constructorRef ?: GuaranteeDeclineReason::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructorRef.newInstance(
          /* main= */ main ?: throw missingProperty("main", "main", reader),
          /* sub= */ sub,
          /* declinationLink= */ mobileDeclinationLink,
          /* mask0= */ mask0,
          /* constructorMarker= */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteeDeclineReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value_.sub)
    writer.name("mobile_declination_link")
    nullableStringAdapter.toJson(writer, value_.declinationLink)
    writer.endObject()
  }
}
