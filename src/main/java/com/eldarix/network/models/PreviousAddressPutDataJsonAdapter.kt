/*
 * Reads and writes PreviousAddressPutData as JSON through Moshi, passing the address to an Address
 * adapter and the ari to a nullable String adapter. While reading, a bitmask records whether
 * normalized_address_ari appeared. That decides whether the object is built with the plain
 * constructor or through Kotlin's default-argument constructor, so that the declared default
 * applies.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviousAddressPutDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreviousAddressPutData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("previous_address",
      "normalized_address_ari")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "normalizedAddressAri")

  /**
   * Cached after the first reflective lookup so later decodes skip getDeclaredConstructor;
   * volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<PreviousAddressPutData>? = null

  override fun fromJson(reader: JsonReader): PreviousAddressPutData {
    var address: Address? = null
    var normalizedAddressAri: String? = null
    // All bits set means every defaulted parameter still takes its default; bit 1 stands for
    // normalizedAddressAri.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "previous_address", reader)
        1 -> {
          // Unlike previous_address, a JSON null here is accepted and kept as null.
          normalizedAddressAri = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks the ari as supplied: -1 and ~2 gives -3.
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // -3 means the key was present, even with a null value, so the plain constructor receives it
    // directly.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return PreviousAddressPutData(
          address = address ?: throw Util.missingProperty("address", "previous_address", reader),
          normalizedAddressAri = normalizedAddressAri
      )
    } else {
      // Otherwise the key was absent, so the default-argument constructor takes the values, the
      // mask (still -1, with bit 1 set) and a null marker, and substitutes the declared default
      // for normalizedAddressAri.
      val localConstructor: Constructor<PreviousAddressPutData>? = constructorRef
          ?: PreviousAddressPutData::class.java.getDeclaredConstructor(Address::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      val result = localConstructor!!.newInstance(
          address ?: throw Util.missingProperty("address", "previous_address", reader),
          normalizedAddressAri, mask0, null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: PreviousAddressPutData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previous_address")
    addressAdapter.toJson(writer, value.address)
    writer.name("normalized_address_ari")
    nullableStringAdapter.toJson(writer, value.normalizedAddressAri)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PreviousAddressPutData)"
}
