/*
 * Converts GuaranteePfRequest.InitiateGuaranteeData to and from a JSON object with the keys
 * flow_version and context. flow_version goes through an adapter for the GuaranteePfFlowVersion
 * enum and must be present and non-null. context goes through a nullable String adapter and may be
 * absent or null. fromJson loops over the keys by their index in the options table and skips
 * unknown keys. The required value is checked only after the object closes, so keys may arrive in
 * any order.
 */
package com.eldarix.guarantee.network.request

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfRequest_InitiateGuaranteeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfRequest.InitiateGuaranteeData>() {
  /**
   * The order here matters: index 0 is flow_version and index 1 is context, matching the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flow_version", "context")

  private val flowVersionAdapter: JsonAdapter<GuaranteePfFlowVersion> = moshi.adapter(
      GuaranteePfFlowVersion::class.java, emptySet(), "flowVersion"
  )

  private val contextAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "context"
  )

  override fun toString(): String {
    val serializedName = "GeneratedJsonAdapter(GuaranteePfRequest.InitiateGuaranteeData)"
    return SentryMessageHelper.buildWithCapacity(serializedName.length, serializedName, "toString(...)")
  }

  override fun fromJson(reader: JsonReader): GuaranteePfRequest.InitiateGuaranteeData {
    reader.beginObject()

    var flowVersion: GuaranteePfFlowVersion? = null
    // Because context starts as null, an object without a context key gives the same result as one
    // with "context": null.
    var context: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit "flow_version": null is rejected here instead of being treated as absent.
          flowVersion = flowVersionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowVersion", "flow_version", reader)
        }
        1 -> {
          context = contextAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()

    // This check comes after endObject, so {"context":"a","flow_version":...} parses just as well
    // as the reverse order.
    if (flowVersion == null) {
      throw Util.missingProperty("flowVersion", "flow_version", reader)
    }

    return GuaranteePfRequest.InitiateGuaranteeData(
      flowVersion = flowVersion,
      context = context
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfRequest.InitiateGuaranteeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_version")
    flowVersionAdapter.toJson(writer, value_.flowVersion)

    // The name is written even when context is null; how that null is rendered is left to
    // contextAdapter and the writer.
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)

    writer.endObject()
  }
}
