/*
 * Turns InitiateGuaranteeData into JSON and back, reading object fields one by one and matching
 * their names against a fixed options table. Only "flow_version" is kept, and its value passes
 * through whatever FlowVersion adapter Moshi supplies, so that adapter decides its JSON shape, not
 * this class. Writing reverses this with one name and one value.
 */
package com.eldarix.guarantee.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.guarantee.network.request.GuaranteePfFlowVersion as FlowVersion

class GuaranteePfRequest_InitiateGuaranteeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfRequest.InitiateGuaranteeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flow_version")

  private val flowVersionAdapter: JsonAdapter<FlowVersion> = moshi.adapter(FlowVersion::class.java,
      emptySet(), "flowVersion")

  /**
   * 62 equals the string's length: 21 prefix characters, 40 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("GuaranteePfRequest.InitiateGuaranteeData").append(')')
      }

  override fun fromJson(reader: JsonReader): GuaranteePfRequest.InitiateGuaranteeData {
    var flowVersion: FlowVersion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowVersion = flowVersionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flowVersion", "flow_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first and then its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuaranteePfRequest.InitiateGuaranteeData(
        flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfRequest.InitiateGuaranteeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_version")
    flowVersionAdapter.toJson(writer, value_.flowVersion)
    writer.endObject()
  }
}
