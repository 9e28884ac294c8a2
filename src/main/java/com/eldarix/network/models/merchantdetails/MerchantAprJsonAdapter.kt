/*
 * Converts MerchantApr objects to and from JSON with Moshi, mapping the snake_case keys onto the
 * six constructor parameters. fromJson reads one object into local variables and a bitmask that
 * records which optional keys appeared. When every optional key appeared, it calls the plain
 * constructor. Otherwise it calls a reflected defaults constructor, which is cached in
 * constructorRef. toJson writes the same six keys back in a fixed order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantAprJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantApr>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 5 depend on this
   * exact order; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "expire_notice", "new_apr", "original_apr", "disclosure_text", "offer_ari")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expireNotice")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "disclosureText")

  /**
   * Filled by the first fromJson call that lacks an optional key; concurrent first calls may each
   * do the reflective lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantApr>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantApr)"

  override fun fromJson(reader: JsonReader): MerchantApr {
    var description: String? = null
    var expireNotice: String? = null
    var newApr: String? = null
    var originalApr: String? = null
    var disclosureText: List<String>? = null
    var offerAri: String? = null
    // Starts with every bit set. Bits 1, 3, 4 and 5 match the optional parameters by position and
    // are cleared when their key is read, so a bit still set tells the defaults constructor to use
    // that parameter's default.
    var mask2 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required key given as JSON null fails here, while an absent key fails later through
        // missingProperty.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        1 -> {
          expireNotice = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // rather than replaced by the default.
          mask2 = mask2 and 2.inv()
        }
        2 -> newApr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newApr", "new_apr", reader)
        3 -> {
          originalApr = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 8.inv()
        }
        4 -> {
          disclosureText = nullableListOfStringAdapter.fromJson(reader)
          mask2 = mask2 and 16.inv()
        }
        5 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 32.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2, 8, 16 and 32 cleared is -59, so this branch runs only when all four optional
    // keys appeared.
    if (mask2 == -59) {
      return MerchantApr(
          description ?: throw Util.missingProperty("description", "description", reader),
          expireNotice,
          newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
          originalApr,
          disclosureText,
          offerAri
      )
    } else {
      val localConstructor = constructorRef ?: MerchantApr::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The trailing null fills the marker parameter that the synthetic constructor's signature
      // requires.
      return localConstructor.newInstance(
          description ?: throw Util.missingProperty("description", "description", reader),
          expireNotice,
          newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
          originalApr,
          disclosureText,
          offerAri,
          mask2,
          null
      )
    }
  }

  /**
   * Writes all six keys every time; whether null values appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MerchantApr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("expire_notice")
    nullableStringAdapter.toJson(writer, value_.expireNotice)
    writer.name("new_apr")
    stringAdapter.toJson(writer, value_.newApr)
    writer.name("original_apr")
    nullableStringAdapter.toJson(writer, value_.originalApr)
    writer.name("disclosure_text")
    nullableListOfStringAdapter.toJson(writer, value_.disclosureText)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.endObject()
  }
}
