/*
 * Converts RegisterDeviceRequest.RegisterCapabilitiesRequest to and from a JSON object whose one
 * string member is pushServiceProvider. Reading walks the object's names and records in a bit mask
 * which defaulted parameters appeared. It then calls either the plain constructor or a
 * default-aware constructor that is found by reflection and cached in constructorRef. Writing
 * always emits the single member.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDeviceRequest_RegisterCapabilitiesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceRequest.RegisterCapabilitiesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushServiceProvider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pushServiceProvider")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * reads may each look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterDeviceRequest.RegisterCapabilitiesRequest>? =
      null

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceRequest.RegisterCapabilitiesRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterDeviceRequest.RegisterCapabilitiesRequest {
    var pushServiceProvider: String? = null
    // Starts with every bit set. Bit 0 stands for pushServiceProvider, and a bit still set when
    // the constructor runs makes that parameter take its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pushServiceProvider = stringAdapter.fromJson(reader)
          if (pushServiceProvider == null) {
            // An explicit JSON null is an error, unlike an absent name, which leaves the default
            // in force.
            throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
          }
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 0 was cleared, meaning the name appeared. For example, an input of {}
    // leaves mask0 at -1 and falls through to the reflective path.
    if (mask0 == 0xfffffffeL.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      return RegisterDeviceRequest.RegisterCapabilitiesRequest(pushServiceProvider!!)
    }

    // Use the constructor that accepts an integer mask and a default constructor marker
    val localConstructor: Constructor<RegisterDeviceRequest.RegisterCapabilitiesRequest> =
        this.constructorRef ?: RegisterDeviceRequest.RegisterCapabilitiesRequest::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(pushServiceProvider, mask0, null)
  }

  override fun toJson(writer: JsonWriter,
      value: RegisterDeviceRequest.RegisterCapabilitiesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pushServiceProvider")
    stringAdapter.toJson(writer, value.pushServiceProvider)
    writer.endObject()
  }
}
