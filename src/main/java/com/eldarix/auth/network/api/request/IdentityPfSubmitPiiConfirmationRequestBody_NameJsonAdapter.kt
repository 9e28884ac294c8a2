/*
 * Converts Name to and from JSON, requiring first and last and treating suffix as optional with a
 * constructor default. fromJson tracks in a bit mask whether the suffix key appeared. When it did,
 * the regular constructor gets the parsed value. When it did not, a defaults constructor is found
 * by reflection, cached in constructorRef, and left to apply the default. toJson writes all three
 * keys in fixed order.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfSubmitPiiConfirmationRequestBody_NameJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfSubmitPiiConfirmationRequestBody.Name>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "first")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "suffix")

  /**
   * Volatile so a constructor stored by one thread is visible to others; concurrent first calls
   * may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityPfSubmitPiiConfirmationRequestBody.Name>? = null

  override fun fromJson(reader: JsonReader): IdentityPfSubmitPiiConfirmationRequestBody.Name {
    reader.beginObject()

    var first: String? = null
    var last: String? = null
    var suffix: String? = null
    // All bits start set; bit 2, value 4, stands for suffix, the third constructor parameter.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first", reader)
        }
        1 -> {
          last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
        }
        2 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt() // Unset suffix's bit
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A seen suffix clears bit 2, so -1 becomes 0xfffffffb (-5) and the regular constructor runs,
    // even if the value was JSON null.
    if (mask0 == 0xfffffffb.toInt()) {
      return IdentityPfSubmitPiiConfirmationRequestBody.Name(
          first = first ?: throw Util.missingProperty("first", "first", reader),
          last = last ?: throw Util.missingProperty("last", "last", reader),
          suffix = suffix
      )
    } else {
      // Defaults constructor fills in the parameters whose bit is still set
      val localConstructorRef = constructorRef ?:
          IdentityPfSubmitPiiConfirmationRequestBody.Name::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // Without a suffix key the mask stays -1, so the defaults constructor supplies suffix's
      // default; the passed suffix is ignored and the final null fills the marker parameter.
      return localConstructorRef.newInstance(
          first ?: throw Util.missingProperty("first", "first", reader),
          last ?: throw Util.missingProperty("last", "last", reader),
          suffix,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitPiiConfirmationRequestBody.Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    stringAdapter.toJson(writer, value_.first)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("IdentityPfSubmitPiiConfirmationRequestBody.Name").append(')')
  }
}
