/*
 * Decodes and encodes MerchantDetailsCashBackData with Moshi. It reads each field by option index
 * into a local, then builds the object. A bit mask records which defaulted properties appeared: if
 * all did, the primary constructor runs; otherwise a cached synthetic constructor takes the mask,
 * so absent properties get their Kotlin defaults. Encoding writes the three keys in a fixed order
 * through the same delegate adapters.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantDetailsCashBackDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsCashBackData>() {
  /**
   * The order fixes the indices selectName returns: 0 for unlocked, 1 for display_text, 2 for
   * disclosure_text, and -1 for any unknown name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("unlocked", "display_text", "disclosure_text")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "unlocked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "disclosureText")

  @Volatile
  private var constructorRef: Constructor<MerchantDetailsCashBackData>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MerchantDetailsCashBackData").append(')') }

  override fun fromJson(reader: JsonReader): MerchantDetailsCashBackData {
    // The initial false is only a placeholder; if the key is absent, its mask bit stays set and
    // the constructor applies the default instead.
    var unlocked: Boolean? = false
    var displayText: String? = null
    var disclosureText: List<String>? = null
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws rather than falling back to the default.
          unlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlocked",
              "unlocked", reader)
          mask0 = mask0 and 1.inv()
        }
        // display_text has no mask bit because it has no default, so its absence throws
        // missingProperty after the loop.
        1 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
            "display_text", reader)
        2 -> {
          // A JSON null is accepted and still clears bit 2, so the null overrides the default.
          disclosureText = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -6 is -1 with bit 0 (value 1) and bit 2 (value 4) cleared, meaning both unlocked and
    // disclosure_text were present; JSON with only display_text leaves the mask at -1 and takes
    // the other branch.
    if (mask0 == -6) {
      return MerchantDetailsCashBackData(
          unlocked = unlocked!!,
          displayText = displayText ?: throw Util.missingProperty("displayText", "display_text",
          reader),
          disclosureText = disclosureText
      )
    } else {
      // Some defaulted properties were missing, so the synthetic default constructor is used
      val localConstructor: Constructor<MerchantDetailsCashBackData> = this.constructorRef
          ?: MerchantDetailsCashBackData::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          unlocked,
          displayText ?: throw Util.missingProperty("displayText", "display_text", reader),
          disclosureText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value: MerchantDetailsCashBackData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unlocked")
    booleanAdapter.toJson(writer, value.unlocked)
    writer.name("display_text")
    stringAdapter.toJson(writer, value.displayText)
    writer.name("disclosure_text")
    nullableListOfStringAdapter.toJson(writer, value.disclosureText)
    writer.endObject()
  }
}
