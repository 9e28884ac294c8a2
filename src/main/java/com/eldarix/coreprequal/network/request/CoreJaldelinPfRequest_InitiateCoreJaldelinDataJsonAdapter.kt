/*
 * Converts the InitiateCoreJaldelinData request between its Kotlin form and a JSON object with the
 * keys tracking_id and flow_version. Reading walks the object once, matching each name against
 * options by index, filling one nullable local per field and skipping any other key. Both locals
 * are checked only after endObject, so an absent key fails there, while an explicit null fails as
 * soon as it is read. Writing emits both keys in a fixed order through the same two delegate
 * adapters that reading uses.
 */
package com.eldarix.coreprequal.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.request.CoreJaldelinPfRequest.InitiateCoreJaldelinData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoreJaldelinPfRequest_InitiateCoreJaldelinDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitiateCoreJaldelinData>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for tracking_id, 1 for flow_version,
   * and -1 for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracking_id", "flow_version")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "trackingId", "adapter(...)")

  private val coreJaldelinPfFlowVersionAdapter: JsonAdapter<CoreJaldelinPfFlowVersion> =
      MoshiAdapterLookup.adapterFor(moshi, CoreJaldelinPfFlowVersion::class.java, "flowVersion", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(66,
      "GeneratedJsonAdapter(CoreJaldelinPfRequest.InitiateCoreJaldelinData)", "toString(...)")

  override fun fromJson(reader: JsonReader): InitiateCoreJaldelinData {
    var trackingId: String? = null
    var flowVersion: CoreJaldelinPfFlowVersion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> trackingId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trackingId", "tracking_id", reader)
        1 -> flowVersion = coreJaldelinPfFlowVersionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("flowVersion", "flow_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitiateCoreJaldelinData(
        trackingId = trackingId ?: throw Util.missingProperty("trackingId", "tracking_id", reader),
        flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiateCoreJaldelinData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracking_id")
    stringAdapter.toJson(writer, value_.trackingId)
    writer.name("flow_version")
    coreJaldelinPfFlowVersionAdapter.toJson(writer, value_.flowVersion)
    writer.endObject()
  }
}
