/*
 * Reads and writes MerchantDataV2.PaymentOptionsData as a JSON object with snake_case keys. header
 * and text are required strings, while secondary_text, icon_url and cta may be absent or null.
 * fromJson records in a bitmask which optional keys it saw. If all three appeared, it calls the
 * constructor directly. Otherwise it calls the defaults constructor through reflection, so the
 * data class fills in its own default for each absent key. The reflected constructor is looked up
 * once and cached in a volatile field that all calls share.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MerchantDataV2_PaymentOptionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDataV2.PaymentOptionsData>() {

  /**
   * The order matters: bits 2, 3 and 4 of mask0 match the option indices 2, 3 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "header",
      "text",
      "secondary_text",
      "icon_url",
      "cta"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "header")

  /**
   * Used for secondary_text and icon_url. A JSON null is stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "secondaryText")

  private val nullablePaymentOptionsCtaAdapter: JsonAdapter<MerchantDataV2.PaymentOptionsCta?> =
      moshi.adapter(MerchantDataV2.PaymentOptionsCta::class.java, emptySet(), "cta")

  /**
   * Volatile, so a lookup done on one thread is visible to other threads. If two threads race, the
   * worst case is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantDataV2.PaymentOptionsData>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.PaymentOptionsData").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDataV2.PaymentOptionsData {
    reader.beginObject()
    var header_: String? = null
    var text: String? = null
    var secondaryText: String? = null
    var iconUrl: String? = null
    var cta: MerchantDataV2.PaymentOptionsCta? = null
    // All bits start set. A set bit marks a parameter whose declared default should be applied.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("header_", "header",
              reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        }
        2 -> {
          secondaryText = nullableStringAdapter.fromJson(reader)
          // Clearing the bit marks this parameter as supplied, even when the value read was null,
          // so a null overrides the default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          cta = nullablePaymentOptionsCtaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was read, so the primary constructor can be used
    if (mask0 == 0xffffffe3.toInt()) {
      return MerchantDataV2.PaymentOptionsData(
          header = header_ ?: throw missingProperty("header_", "header", reader),
          text = text ?: throw missingProperty("text", "text", reader),
          secondaryText = secondaryText,
          iconUrl = iconUrl,
          cta = cta
      )
    } else {
      // The parameter list mirrors the five properties, followed by the int mask and the marker
      // type. If the data class's properties change, this signature must change with them, or
      // getDeclaredConstructor throws.
      val localConstructor: Constructor<MerchantDataV2.PaymentOptionsData> =
          this.constructorRef ?: MerchantDataV2.PaymentOptionsData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, MerchantDataV2.PaymentOptionsCta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 tells the class which defaults to apply. For example, if only cta was missing, mask0
      // is 0xfffffff3 with bit 4 still set, so cta gets its declared default. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          header_ ?: throw missingProperty("header_", "header", reader),
          text ?: throw missingProperty("text", "text", reader),
          secondaryText,
          iconUrl,
          cta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.PaymentOptionsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("secondary_text")
    // Whether a null optional value is written as null or dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.secondaryText)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("cta")
    nullablePaymentOptionsCtaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
