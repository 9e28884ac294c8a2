/*
 * Converts InitiateEmailVerificationData to and from a JSON object with one product key, using
 * Moshi's String adapter for the value. Reading walks the object's keys and records in a bit mask
 * whether product was supplied. It then either calls the constructor directly or, when product is
 * absent, calls the Kotlin defaults constructor by reflection so the declared default applies.
 * Writing always emits the product key.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateEmailVerificationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitiateEmailVerificationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "product")

  /**
   * The defaults constructor is cached after first use, and concurrent first calls may each look
   * it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<InitiateEmailVerificationData>? = null

  override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(InitiateEmailVerificationData)") }

  override fun fromJson(reader: JsonReader): InitiateEmailVerificationData {
    var product: String? = null
    // Bit 0 set means product was not read and its default must be used; -1 starts with every bit
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "product", reader)
          // Clears bit 0, giving 0xfffffffe, so the check after the loop takes the direct path; a
          // repeated product key keeps the last value.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InitiateEmailVerificationData(
          product = product as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: InitiateEmailVerificationData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(product, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: InitiateEmailVerificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
