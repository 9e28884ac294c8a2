/*
 * Reads and writes GuaranteeDecisionResponse objects as JSON through Moshi, with one JSON name per
 * constructor property. fromJson matches each name against options to get an index, decodes the
 * value with the adapter for that property's type and clears that property's bit in a mask. After
 * the object closes, a mask with every bit cleared calls the regular constructor; any other mask
 * goes through a cached reflective constructor that takes the mask. toJson writes the same eleven
 * names in the same order, so the output of toJson reads back through fromJson.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

public class GuaranteeDecisionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeDecisionResponse>() {
  /**
   * The constructor that takes the mask is looked up by reflection on the first read that lacks a
   * property, then reused. Two threads reading at once may each look it up, and either result
   * serves, since both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteeDecisionResponse>? = null

  /**
   * Position in this list is the index selectName returns, and the when branches in fromJson
   * depend on it: index 2 is permalock and index 10 is decline_disclosure. Reordering or inserting
   * names here needs the same change to those branches and to the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "guarantee", 
      "retry_after", 
      "permalock", 
      "decline_reason", 
      "decision", 
      "term_details", 
      "progression", 
      "proactive_decision_type", 
      "decider_ari", 
      "jaldelin_result_copy", 
      "decline_disclosure"
      )

  private val nullableGuaranteeAdapter: JsonAdapter<Guarantee?> = moshi.adapter(Guarantee::class.java,
      emptySet(), "guarantee")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "retryAfter")

  /**
   * Unlike the other adapters this one is not nullable, so a JSON null for permalock is rejected
   * in fromJson rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "permalock")

  private val nullableGuaranteeDeclineReasonAdapter:
      JsonAdapter<GuaranteeDeclineReason?> = moshi.adapter(GuaranteeDeclineReason::class.java,
      emptySet(), "declineReason")

  private val nullableGuaranteeDecisionAdapter: JsonAdapter<GuaranteeDecision?> =
      moshi.adapter(GuaranteeDecision::class.java, emptySet(), "decision")

  private val nullableTermDetailsAdapter: JsonAdapter<TermDetails?> = moshi.adapter(TermDetails::class.java,
      emptySet(), "termDetails")

  private val nullableGuaranteeProgressionAdapter: JsonAdapter<GuaranteeProgression?> = moshi.adapter(GuaranteeProgression::class.java,
      emptySet(), "progression")

  /**
   * Shared by the three String properties proactive_decision_type, decider_ari and
   * jaldelin_result_copy.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "proactiveDecisionType")

  private val nullableGuaranteeDeclineDisclosureAdapter: JsonAdapter<GuaranteeDeclineDisclosure?> = moshi.adapter(GuaranteeDeclineDisclosure::class.java, emptySet(),
      "declineDisclosure")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GuaranteeDecisionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GuaranteeDecisionResponse {
    var guarantee: Guarantee? = null
    var retryAfter: Date? = null
    // Starts as false rather than null so that, when permalock is absent, the reflective
    // constructor still gets a value for its primitive boolean slot. Its mask bit stays set, so
    // the default applies instead of this false.
    var permalock: Boolean? = false
    var declineReason: GuaranteeDeclineReason? = null
    var decision: GuaranteeDecision? = null
    var termDetails: TermDetails? = null
    var progression: GuaranteeProgression? = null
    var proactiveDecisionType: String? = null
    var deciderAri: String? = null
    var jaldelinResultCopy: String? = null
    var declineDisclosure: GuaranteeDeclineDisclosure? = null
    // One bit per property; a cleared bit means the property was read, a set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name repeated in the input is decoded again and the later value wins. Its bit is already
      // clear, so the mask does not change.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          guarantee = nullableGuaranteeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          retryAfter = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit null throws here, while an absent permalock only leaves bit 0x4 set.
          permalock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permalock", "permalock",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          declineReason = nullableGuaranteeDeclineReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          decision = nullableGuaranteeDecisionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          termDetails = nullableTermDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          progression = nullableGuaranteeProgressionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          proactiveDecisionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          deciderAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          jaldelinResultCopy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          declineDisclosure = nullableGuaranteeDeclineDisclosureAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with its low eleven bits cleared, which happens only when all eleven names were
    // seen. Example: an input lacking only retry_after leaves bit 0x2 set, giving -2046, so the
    // reflective path below runs.
    if (mask0 == -2048) {
      return GuaranteeDecisionResponse(
          guarantee = guarantee,
          retryAfter = retryAfter,
          permalock = permalock as Boolean,
          declineReason =
          declineReason,
          decision = decision,
          termDetails = termDetails,
          progression = progression,
          proactiveDecisionType = proactiveDecisionType,
          deciderAri = deciderAri,
          jaldelinResultCopy = jaldelinResultCopy,
          declineDisclosure = declineDisclosure
      )
    }
    // Some properties are missing: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<GuaranteeDecisionResponse> = this.constructorRef
        ?: GuaranteeDecisionResponse::class.java.getDeclaredConstructor(Guarantee::class.java,
            Date::class.java, Boolean::class.javaPrimitiveType, GuaranteeDeclineReason::class.java,
            GuaranteeDecision::class.java, TermDetails::class.java, GuaranteeProgression::class.java,
            String::class.java, String::class.java, String::class.java,
            GuaranteeDeclineDisclosure::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter order given to getDeclaredConstructor above: the eleven
    // properties, then mask0 in the Int slot, then null for the marker slot. Changing one list
    // without the other breaks the call at runtime.
    return localConstructor.newInstance(guarantee, retryAfter, permalock, declineReason, decision,
        termDetails, progression, proactiveDecisionType, deciderAri, jaldelinResultCopy,
        declineDisclosure, mask0, null)
  }

  /**
   * Every property is written under its JSON name, nulls included. Whether null entries stay in
   * the output is left to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: GuaranteeDecisionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guarantee")
    nullableGuaranteeAdapter.toJson(writer, value_.guarantee)
    writer.name("retry_after")
    nullableDateAdapter.toJson(writer, value_.retryAfter)
    writer.name("permalock")
    booleanAdapter.toJson(writer, value_.permalock)
    writer.name("decline_reason")
    nullableGuaranteeDeclineReasonAdapter.toJson(writer, value_.declineReason)
    writer.name("decision")
    nullableGuaranteeDecisionAdapter.toJson(writer, value_.decision)
    writer.name("term_details")
    nullableTermDetailsAdapter.toJson(writer, value_.termDetails)
    writer.name("progression")
    nullableGuaranteeProgressionAdapter.toJson(writer, value_.progression)
    writer.name("proactive_decision_type")
    nullableStringAdapter.toJson(writer, value_.proactiveDecisionType)
    writer.name("decider_ari")
    nullableStringAdapter.toJson(writer, value_.deciderAri)
    writer.name("jaldelin_result_copy")
    nullableStringAdapter.toJson(writer, value_.jaldelinResultCopy)
    writer.name("decline_disclosure")
    nullableGuaranteeDeclineDisclosureAdapter.toJson(writer, value_.declineDisclosure)
    writer.endObject()
  }
}
