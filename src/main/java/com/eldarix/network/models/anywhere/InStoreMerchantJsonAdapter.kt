/*
 * Reads and writes InStoreMerchant as a JSON object keyed by snake_case names. fromJson collects
 * each field into a nullable local and records in a bit mask which defaulted fields were seen. It
 * then checks the four required fields and builds the model, either directly or through the
 * reflective defaults constructor. toJson writes the seven fields in a fixed order, passing
 * optional values to the nullable adapters.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InStoreMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InStoreMerchant>() {
  /**
   * The order of these names fixes the selectName indices 0 to 6 used by the when branches in
   * fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "merchant_name",
      "public_api_key", "is_jaldelin_enabled", "event_id", "min_loan_amount", "max_loan_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantAri")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isJaldelinEnabled")

  /**
   * Declared nullable so a JSON null for event_id is kept as null instead of throwing the way the
   * required fields do.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventId")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a null loan amount can be represented.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minLoanAmount")

  /**
   * Caches the reflective constructor lookup. Volatile makes a cached value visible across
   * threads, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InStoreMerchant>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InStoreMerchant").append(')')
  }

  override fun fromJson(reader: JsonReader): InStoreMerchant {
    // Each bit matches a constructor parameter position, and a set bit tells the defaults
    // constructor to use that parameter's default. Starting at -1 marks everything as defaulted
    // until it is read.
    var mask = -1
    var merchantAri: String? = null
    var merchantName: String? = null
    var publicApiKey: String? = null
    var isJaldelinEnabled: Boolean? = null
    var eventId: String? = null
    var minLoanAmount: Int? = null
    var maxLoanAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
            "merchant_ari", reader)
        1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
            "merchant_name", reader)
        2 -> publicApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicApiKey",
            "public_api_key", reader)
        3 -> isJaldelinEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isJaldelinEnabled", "is_jaldelin_enabled", reader)
        4 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, because an explicit null equals the default
          // here.
          mask = mask and 0x10.inv()
        }
        5 -> {
          minLoanAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          maxLoanAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the primary constructor can be used directly.
    if (mask == 0x70.inv()) {
      // Example: if all three optional keys appear, -1 with 0x10, 0x20 and 0x40 cleared equals
      // 0x70.inv(). If max_loan_amount is absent, bit 0x40 stays set and the reflective path below
      // runs instead.
      return InStoreMerchant(
          merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
          merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
              reader),
          publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key",
              reader),
          isJaldelinEnabled = isJaldelinEnabled ?: throw Util.missingProperty("isJaldelinEnabled",
              "is_jaldelin_enabled", reader),
          eventId = eventId,
          minLoanAmount = minLoanAmount,
          maxLoanAmount = maxLoanAmount
      )
    }
    // Otherwise the synthetic defaults constructor fills in the absent optional properties.
    val localConstructor: Constructor<InStoreMerchant> = this.constructorRef
        ?: InStoreMerchant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required fields are checked here as well, so a missing one throws before any instance is
    // built. The mask fills the int parameter and null fills the marker parameter.
    return localConstructor.newInstance(
        merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
        merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
        isJaldelinEnabled ?: throw Util.missingProperty("isJaldelinEnabled", "is_jaldelin_enabled",
            reader),
        eventId,
        minLoanAmount,
        maxLoanAmount,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: InStoreMerchant?) {
    // A null model is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    writer.name("is_jaldelin_enabled")
    booleanAdapter.toJson(writer, value_.isJaldelinEnabled)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.name("min_loan_amount")
    nullableIntAdapter.toJson(writer, value_.minLoanAmount)
    writer.name("max_loan_amount")
    nullableIntAdapter.toJson(writer, value_.maxLoanAmount)
    writer.endObject()
  }
}
