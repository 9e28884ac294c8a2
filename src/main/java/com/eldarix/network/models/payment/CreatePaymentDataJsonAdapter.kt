/*
 * Turns a JSON object with instrument_id, charges, charge_transfer_tokens and evidence into
 * CreatePaymentData and back, handing each value to a Moshi adapter for its type. Reading walks
 * the object once and keeps each known field in a local. It also tracks in a bit mask which of the
 * two map fields arrived. With both maps present it calls the constructor directly; otherwise it
 * finds the Kotlin defaults constructor by reflection, caches it, and passes the mask along.
 * Writing emits all four names in a fixed order.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePaymentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePaymentData>() {
  /**
   * Names are matched by position: selectName returns 0 to 3 in this order, or -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id",
      "charges", "charge_transfer_tokens", "evidence")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "instrumentId")

  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter<Map<String, Int>>(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "payments")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "loanPaymentTokens")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "evidence")

  /**
   * Looked up on first need and reused after that; concurrent first calls may each look it up, and
   * the last store is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePaymentData>? = null

  override fun fromJson(reader: JsonReader): CreatePaymentData {
    var instrumentId: String? = null
    var payments: Map<String, Int>? = null
    var loanPaymentTokens: Map<String, String>? = null
    var evidence: String? = null
    // All bits start set, and a set bit marks a parameter that should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> instrumentId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
        1 -> { payments = mapOfStringIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payments", "charges", reader)
          // -1 and -3 gives -3, which clears the bit of value 2 for charges.
          mask = mask and (-3)
        }
        2 -> { loanPaymentTokens = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loanPaymentTokens", "charge_transfer_tokens", reader)
          // -3 and -5 gives -7, so once both maps are read the mask is exactly -7; a repeated key
          // overwrites the map and leaves the mask unchanged.
          mask = mask and (-5)
        }
        3 -> {
          evidence = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The casts below hold because -7 is only reached after both maps were assigned non-null
    // values.
    if (mask == -7) {
      return CreatePaymentData(instrumentId ?: throw Util.missingProperty("instrumentId",
          "instrument_id", reader), payments as Map<String, Int>,
          loanPaymentTokens as Map<String, String>, evidence)
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<CreatePaymentData>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            CreatePaymentData::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
            Map::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The last two arguments are the mask and a null marker, matching the constructor signature
      // looked up above; instrumentId must still be present.
      return localConstructor.newInstance(instrumentId ?:
          throw Util.missingProperty("instrumentId", "instrument_id", reader), payments,
          loanPaymentTokens, evidence, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreatePaymentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    stringAdapter.toJson(writer, value_.instrumentId)
    writer.name("charges")
    mapOfStringIntAdapter.toJson(writer, value_.payments)
    writer.name("charge_transfer_tokens")
    mapOfStringStringAdapter.toJson(writer, value_.loanPaymentTokens)
    writer.name("evidence")
    nullableStringAdapter.toJson(writer, value_.evidence)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentData)"
}
