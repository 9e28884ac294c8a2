/*
 * Converts CoreJaldelinPfDeclinedResponse to and from a JSON object with the keys ari, step and
 * data; ari and step share one String adapter, and data is delegated to the adapter for the nested
 * Data type. While reading, mask0 tracks whether step was present. If it was, the constructor is
 * called directly; if not, the synthetic defaults constructor is found by reflection, stored in
 * constructorRef, and given the mask so that step takes its default. toJson always writes ari,
 * step and data, in that order.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoreJaldelinPfResponse_CoreJaldelinPfDeclinedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreJaldelinPfDeclinedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri", "adapter(...)")

  private val dataAdapter: JsonAdapter<CoreJaldelinPfDeclinedResponse.Data> =
      MoshiAdapterLookup.adapterFor(moshi, CoreJaldelinPfDeclinedResponse.Data::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CoreJaldelinPfDeclinedResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(73,
      "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): CoreJaldelinPfDeclinedResponse {
    var flowAri: String? = null
    var step: String? = null
    var data: CoreJaldelinPfDeclinedResponse.Data? = null
    // -1 sets every bit; only bit 1, the position of step among the constructor parameters, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        1 -> {
          step = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("step", "step", reader)
          // The mask becomes 0xfffffffd, or -3, which is the exact value the check after endObject
          // compares against.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> data = dataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"ari":"a","data":{...}} never clears bit 1, so mask0 stays -1 and the reflective
    // branch builds the object with the default step.
    if (mask0 == 0xfffffffd.toInt()) {
      return CoreJaldelinPfDeclinedResponse(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoreJaldelinPfDeclinedResponse> =
          this.constructorRef ?:
          CoreJaldelinPfDeclinedResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, CoreJaldelinPfDeclinedResponse.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter, and step may be null here because bit 1 in
      // mask0 tells the constructor to ignore it.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfDeclinedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
