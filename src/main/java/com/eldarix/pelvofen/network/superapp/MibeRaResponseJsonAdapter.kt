/*
 * Converts between JSON objects and MibeRaResponse values with Moshi. fromJson reads each key
 * once, looks it up in the options table and passes the value to a delegate adapter built in the
 * constructor. toJson writes the same six keys back in a fixed order. The JSON key pay_over_time
 * is bound to the mibeRa property.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MibeRaResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MibeRaResponse>() {
  /**
   * selectName returns a name's position in this list, so changing the order without renumbering
   * the when branches in fromJson would send values to the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("alternative_copy", "pay_over_time", "virtual_card_cta",
      "adaptive_identity_payload", "adaptive_identity_payload_encoded_str",
      "adaptive_flow_ari")

  private val alternativeCopyAdapter: JsonAdapter<InAppStateCopy?> = moshi.adapter(InAppStateCopy::class.java,
      emptySet(), "alternativeCopy")

  private val mibeRaAdapter: JsonAdapter<CardTabV3MibeRaToggleInfo?> =
      moshi.adapter(CardTabV3MibeRaToggleInfo::class.java, emptySet(), "mibeRa")

  private val virtualCardCtaAdapter: JsonAdapter<CardTabUnlinkedVirtualCardCta?> =
      moshi.adapter(CardTabUnlinkedVirtualCardCta::class.java, emptySet(), "virtualCardCta")

  private val adaptiveIdentityPayloadAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "adaptiveIdentityPayload")

  /**
   * One String adapter serves both adaptive_identity_payload_encoded_str and adaptive_flow_ari.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adaptiveIdentityPayloadEncodedStr")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MibeRaResponse").append(')')
  }

  /**
   * Each property starts as null and is set only when its key appears, so a missing key gives
   * null. A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): MibeRaResponse {
    var alternativeCopy: InAppStateCopy? = null
    var mibeRa: CardTabV3MibeRaToggleInfo? = null
    var virtualCardCta: CardTabUnlinkedVirtualCardCta? = null
    var adaptiveIdentityPayload: Map<String, String>? = null
    var adaptiveIdentityPayloadEncodedStr: String? = null
    var adaptiveFlowAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> alternativeCopy = alternativeCopyAdapter.fromJson(reader)
        1 -> mibeRa = mibeRaAdapter.fromJson(reader)
        2 -> virtualCardCta = virtualCardCtaAdapter.fromJson(reader)
        3 -> adaptiveIdentityPayload = adaptiveIdentityPayloadAdapter.fromJson(reader)
        4 -> adaptiveIdentityPayloadEncodedStr = stringAdapter.fromJson(reader)
        5 -> adaptiveFlowAri = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return MibeRaResponse(
        alternativeCopy = alternativeCopy,
        mibeRa = mibeRa,
        virtualCardCta = virtualCardCta,
        adaptiveIdentityPayload = adaptiveIdentityPayload,
        adaptiveIdentityPayloadEncodedStr = adaptiveIdentityPayloadEncodedStr,
        adaptiveFlowAri = adaptiveFlowAri,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MibeRaResponse?) {
    // A null response is rejected rather than written as JSON null. Callers who need that output
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the options order. The writer's serializeNulls setting decides whether
    // null properties appear in the output.
    writer.beginObject()
    writer.name("alternative_copy")
    alternativeCopyAdapter.toJson(writer, value_.alternativeCopy)
    writer.name("pay_over_time")
    mibeRaAdapter.toJson(writer, value_.mibeRa)
    writer.name("virtual_card_cta")
    virtualCardCtaAdapter.toJson(writer, value_.virtualCardCta)
    writer.name("adaptive_identity_payload")
    adaptiveIdentityPayloadAdapter.toJson(writer, value_.adaptiveIdentityPayload)
    writer.name("adaptive_identity_payload_encoded_str")
    stringAdapter.toJson(writer, value_.adaptiveIdentityPayloadEncodedStr)
    writer.name("adaptive_flow_ari")
    stringAdapter.toJson(writer, value_.adaptiveFlowAri)
    writer.endObject()
  }
}
