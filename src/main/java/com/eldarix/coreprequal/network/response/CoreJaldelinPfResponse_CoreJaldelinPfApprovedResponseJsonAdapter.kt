/*
 * Converts CoreJaldelinPfApprovedResponse to and from a JSON object with the keys ari, step and
 * data; ari and step share one String adapter, and data goes through the
 * CoreJaldelinPfApprovedResponseData adapter. fromJson gathers values into nullable locals and
 * records in mask0 whether step arrived, while ari and data are required either way. When step was
 * read, the constructor is called directly; otherwise the synthetic defaults constructor is called
 * by reflection and cached in constructorRef. toJson always writes all three keys in a fixed
 * order.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfApprovedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoreJaldelinPfResponse_CoreJaldelinPfApprovedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreJaldelinPfApprovedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri", "adapter(...)")

  private val coreJaldelinPfApprovedResponseDataAdapter: JsonAdapter<CoreJaldelinPfApprovedResponseData>
      =
      MoshiAdapterLookup.adapterFor(moshi, CoreJaldelinPfApprovedResponseData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CoreJaldelinPfApprovedResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(73,
      "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfApprovedResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): CoreJaldelinPfApprovedResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: CoreJaldelinPfApprovedResponseData? = null
    // Starts with all bits set. Bit 1 stands for step, the only parameter whose presence is
    // tracked, and a set bit asks the defaults constructor to use the default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("step", "step", reader)
          // Clearing bit 1 marks step as supplied: -1 and 0xfffffffd gives 0xfffffffd, which is -3
          // as an Int.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> data = coreJaldelinPfApprovedResponseDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with ari, step and data leaves mask0 at -3 and takes this direct path;
    // without step, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return CoreJaldelinPfApprovedResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoreJaldelinPfApprovedResponse> =
          this.constructorRef ?:
          CoreJaldelinPfApprovedResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, CoreJaldelinPfApprovedResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // ari and data are checked before newInstance runs, so a missing required key fails the same
      // way on both paths, and step is passed as null for the constructor to replace.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfApprovedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    coreJaldelinPfApprovedResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
