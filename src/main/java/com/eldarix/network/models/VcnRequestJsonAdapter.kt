/*
 * Converts VcnRequest to and from JSON with Moshi, passing each field to an adapter for its type
 * that is fetched once at construction. fromJson matches keys by their position in options and
 * records in mask0 which of the defaulted fields were present. It then calls either the primary
 * constructor or Kotlin's default-arguments constructor, which is found by reflection and cached
 * in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class VcnRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VcnRequest>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson depend on it, and
   * reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "amount",
      "merchant_name",
      "public_api_key",
      "use_guarantee",
      "offer_ari",
    )

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.javaPrimitiveType,
      emptySet(),
      "amount",
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "merchantName",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "publicApiKey",
    )

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(
      Boolean::class.javaPrimitiveType,
      emptySet(),
      "useGuarantee",
    )

  /**
   * Set on the first read that lacks a defaulted field; concurrent first reads may each do the
   * lookup, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<VcnRequest>? = null

  override fun fromJson(reader: JsonReader): VcnRequest {
    var amount: Int? = null
    var merchantName: String? = null
    var publicApiKey: String? = null
    // This is only a placeholder: when use_guarantee is absent, the default constructor ignores it
    // and applies true.
    var useGuarantee = false
    var offerAri: String? = null

    // With all bits set, every defaulted parameter takes its default; reading a field clears its
    // bit, which is bit 3 (0x8) for useGuarantee and bit 4 (0x10) for offerAri.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while a missing key fails later as a missing
          // property.
          amount =
            intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "amount",
                "amount",
                reader,
              )
        }
        // There is no mask bit because merchantName has no default, so a missing key and a null
        // value both give null.
        1 -> merchantName = nullableStringAdapter.fromJson(reader)
        2 -> {
          publicApiKey =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "publicApiKey",
                "public_api_key",
                reader,
              )
        }
        3 -> {
          useGuarantee =
            booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "useGuarantee",
                "use_guarantee",
                reader,
              )
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values and then dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were read, so the primary constructor can be used directly.
    if (mask0 == 0xffffffe7.toInt()) {
      return VcnRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        merchantName = merchantName,
        publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
        useGuarantee = useGuarantee,
        offerAri = offerAri,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VcnRequest> =
        this.constructorRef ?: VcnRequest::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // For example, a body with only amount and public_api_key leaves mask0 at -1, so the result
      // has useGuarantee true and offerAri null; bits 0 to 2 are ignored because those parameters
      // have no defaults.
      return localConstructor.newInstance(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        merchantName,
        publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
        useGuarantee,
        offerAri,
        mask0,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: VcnRequest?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    // Every key is written even when its value is null; whether a null entry shows up depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    writer.name("use_guarantee")
    booleanAdapter.toJson(writer, value_.useGuarantee)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(35) {
      append("GeneratedJsonAdapter(")
      append("VcnRequest")
      append(')')
    }
}
