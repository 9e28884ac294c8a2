/*
 * Converts AddressConfirmPut to and from a JSON object with "address" and "normalized_address_ari"
 * keys. While reading, mask0 records whether the optional key appeared. If it did, the primary
 * constructor is used. If not, a cached reflective default constructor applies the null default. A
 * missing or null address throws, and writing always emits both keys.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AddressConfirmPut].
 */
class AddressConfirmPutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressConfirmPut>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "normalized_address_ari")
  private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(Address::class.java,
      emptySet(), "address")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "normalizedAddressAri")

  @Volatile
  private var constructorRef: Constructor<AddressConfirmPut>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddressConfirmPut").append(')') }

  override fun fromJson(reader: JsonReader): AddressConfirmPut {
    var address: Address? = null
    var normalizedAddressAri: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, and a missing key is caught only when the object is built.
        0 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address",
            reader)
        1 -> {
          normalizedAddressAri = nullableStringAdapter.fromJson(reader)
          // Bit 1 matches the second constructor parameter, and address has no bit because it has
          // no default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties with defaults were present, so the primary constructor can be used.
    if (mask0 == 0xfffffffd.toInt()) {
      return AddressConfirmPut(
        address = address ?: throw missingProperty("address", "address", reader),
        normalizedAddressAri = normalizedAddressAri
      )
    } else {
      // Expects Address, String, the int mask and the marker class, the signature of the Kotlin
      // constructor for default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddressConfirmPut> = this.constructorRef ?:
          AddressConfirmPut::class.java.getDeclaredConstructor(Address::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Here mask0 is still -1, so bit 1 is set and normalizedAddressAri takes its default, while
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          address ?: throw missingProperty("address", "address", reader),
          normalizedAddressAri,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressConfirmPut?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("normalized_address_ari")
    // A null normalizedAddressAri goes through the nullable adapter, so the key is always named.
    nullableStringAdapter.toJson(writer, value_.normalizedAddressAri)
    writer.endObject()
  }
}
