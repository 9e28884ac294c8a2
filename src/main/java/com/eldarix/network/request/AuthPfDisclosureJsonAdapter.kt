/*
 * Converts AuthPfDisclosure to and from a JSON object with the keys type, url, evidence and
 * evidence_type. A DisclosureType adapter handles the first key, and one shared String adapter
 * handles the other three. fromJson gathers each value into a nullable local and uses a bit mask
 * to record whether evidence_type appeared. After the object closes, it calls either the plain
 * constructor or a reflective one that fills in the default. toJson writes all four keys in a
 * fixed order.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AuthPfDisclosureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfDisclosure>() {
  /**
   * The indices must match the when branches in fromJson: selectName returns 0 for "type" through
   * 3 for "evidence_type", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "url",
      "evidence",
      "evidence_type")

  private val disclosureTypeAdapter: JsonAdapter<DisclosureType> =
      moshi.adapter(DisclosureType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<AuthPfDisclosure>? = null

  override fun fromJson(reader: JsonReader): AuthPfDisclosure {
    var type: DisclosureType? = null
    var url: String? = null
    var evidence: String? = null
    var evidenceType: String? = null
    // All bits start set; bit 3 (value 8) stands for evidence_type, the fourth parameter, and is
    // cleared only after that key yields a non-null string.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, and an explicit JSON null for any key throws at
      // once.
      when (reader.selectName(options)) {
        0 -> type = disclosureTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type",
            "type", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        2 -> evidence = stringAdapter.fromJson(reader) ?: throw unexpectedNull("evidence",
            "evidence", reader)
        3 -> {
          evidenceType = stringAdapter.fromJson(reader)
                  ?: throw unexpectedNull("evidenceType", "evidence_type", reader)
          // Clear the bit of the defaulted evidence_type parameter
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys, mask0 is -1 minus 8, which is 0xfffffff7, and this branch runs. The cast
    // below cannot fail because the bit is cleared only after evidenceType is assigned. Without
    // evidence_type, mask0 stays -1.
    if (mask0 == 0xfffffff7.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be called directly
      return AuthPfDisclosure(
          type = type ?: throw missingProperty("type", "type", reader),
          url = url ?: throw missingProperty("url", "url", reader),
          evidence = evidence ?: throw missingProperty("evidence", "evidence", reader),
          evidenceType = evidenceType as String
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val constructorRef = this.constructorRef ?:
          AuthPfDisclosure::class.java.getDeclaredConstructor(DisclosureType::class.java,
              String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Passes a null evidenceType together with a mask whose bit 3 is still set, so the
      // constructor applies that parameter's default; the trailing null fills the marker slot.
      val result = constructorRef.newInstance(
          type ?: throw missingProperty("type", "type", reader),
          url ?: throw missingProperty("url", "url", reader),
          evidence ?: throw missingProperty("evidence", "evidence", reader),
          evidenceType, mask0, null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfDisclosure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, evidence_type included, so reading this output back takes the
    // plain-constructor branch.
    writer.beginObject()
    writer.name("type")
    disclosureTypeAdapter.toJson(writer, value_.type)

    writer.name("url")
    stringAdapter.toJson(writer, value_.url)

    writer.name("evidence")
    stringAdapter.toJson(writer, value_.evidence)

    writer.name("evidence_type")
    stringAdapter.toJson(writer, value_.evidenceType)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfDisclosure)"
}
