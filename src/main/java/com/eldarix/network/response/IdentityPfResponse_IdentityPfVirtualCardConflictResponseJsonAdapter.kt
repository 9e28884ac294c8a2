/*
 * Converts IdentityPfVirtualCardConflictResponse to and from a JSON object with the keys ari, step
 * and data. The two strings go through one shared String adapter and the nested object goes
 * through the Data adapter. fromJson gathers the fields in any order and skips unknown keys.
 * Whether step appeared, kept in mask0, decides between the plain constructor and a reflective one
 * that lets step take its default.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class IdentityPfResponse_IdentityPfVirtualCardConflictResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfVirtualCardConflictResponse>() {
  /**
   * The position of each name is what selectName returns, so in the when below 0 is ari, 1 is step
   * and 2 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ari")

  private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data> =
      moshi.adapter(IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfVirtualCardConflictResponse>? = null

  override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfVirtualCardConflictResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfVirtualCardConflictResponse = reader.run {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data? = null
    // Starts with all bits set; bit 1 (value 2) stays set while step is absent, which marks step
    // for its default value.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
        0 -> {
          ari = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("step", "step", reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, the exact value tested after
          // endObject.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = dataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
      }
    }
    endObject()
    // True only when step was read, so the declared constructor can be called directly; JSON
    // holding only ari and data leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      IdentityPfResponse.IdentityPfVirtualCardConflictResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reuses the cached constructor, or looks up the one taking the three fields plus an Int
      // mask and a marker parameter and stores it for later calls.
      val localConstructor: Constructor<IdentityPfResponse.IdentityPfVirtualCardConflictResponse> =
          this@IdentityPfResponse_IdentityPfVirtualCardConflictResponseJsonAdapter.constructorRef ?:
          IdentityPfResponse.IdentityPfVirtualCardConflictResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@IdentityPfResponse_IdentityPfVirtualCardConflictResponseJsonAdapter.constructorRef = it
      }
      // step may be null here; bit 1 of the mask passed with it tells the constructor to supply
      // step's default instead.
      localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three keys in fixed order; a null value throws instead of being written as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfVirtualCardConflictResponse?) {
    writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      name("ari")
      stringAdapter.toJson(writer, value_.ari)
      name("step")
      stringAdapter.toJson(writer, value_.step)
      name("data")
      dataAdapter.toJson(writer, value_.data)
      endObject()
    }
  }
}
