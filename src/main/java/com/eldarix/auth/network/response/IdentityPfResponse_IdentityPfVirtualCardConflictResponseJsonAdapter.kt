/*
 * Reads and writes IdentityPfVirtualCardConflictResponse, which has string fields ari and step and
 * a nested Data object. ari and data are required, but step may be absent, and a bit mask records
 * whether it was seen. When step was read, the normal constructor runs. Otherwise a constructor
 * found by reflection is called with an extra int mask and a marker argument, so Kotlin supplies
 * step's default value. That constructor is cached in constructorRef after its first lookup.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfVirtualCardConflictResponse
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentityPfResponse_IdentityPfVirtualCardConflictResponseJsonAdapter
  constructor(
  moshi: Moshi,
) : JsonAdapter<IdentityPfVirtualCardConflictResponse>() {
  // selectName indexes are 0 for ari, 1 for step, 2 for data, and -1 for any unknown key.
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ari", "adapter(...)")

  private val dataAdapter: JsonAdapter<IdentityPfVirtualCardConflictResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfVirtualCardConflictResponse.Data::class.java,
      "data", "adapter(...)")

  // Volatile, so a constructor cached by one thread is visible to other threads; until it is set,
  // each call repeats the reflective lookup.
  @Volatile
  private var constructorRef: Constructor<IdentityPfVirtualCardConflictResponse>? = null

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(78, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfVirtualCardConflictResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): IdentityPfVirtualCardConflictResponse {
    var ari: String? = null
    var step: String? = null
    var data: IdentityPfVirtualCardConflictResponse.Data? = null
    // Starts with all bits set. Bit 1 stands for step, and a set bit tells the default-argument
    // constructor to use the default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }

        1 -> {
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
              "step", reader)
          // -3 has every bit set except bit 1, so reading step turns -1 (0xffffffff) into
          // 0xfffffffd.
          mask0 = mask0 and -3
        }

        2 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffd only if step was read, so step is non-null and the cast holds. When
    // step is absent, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return IdentityPfVirtualCardConflictResponse(
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader), step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // The signature looked up is the three field types, then the int mask, then the marker type;
      // newInstance below passes null for the marker.
      val localConstructor: Constructor<IdentityPfVirtualCardConflictResponse> = this.constructorRef
          ?: IdentityPfVirtualCardConflictResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, IdentityPfVirtualCardConflictResponse.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Here step is null, and the set bit 1 in the mask makes the constructor ignore it and use
      // step's default. ari and data still throw if they are absent.
      return localConstructor.newInstance(
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityPfVirtualCardConflictResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in a fixed order, ari, step and data, whatever order they were read
    // in.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
