/*
 * Converts between JSON objects and GuaranteeDecisionResponse with Moshi, handing each of the
 * thirteen snake_case keys to a per-type adapter built once from the supplied Moshi instance.
 * Reading matches keys against a prebuilt options table and records in a bitmask which keys
 * appeared. If every key appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * defaults constructor, so that absent properties take their declared defaults. Writing emits all
 * thirteen keys in a fixed order. The defaults constructor is found by reflection the first time
 * it is needed and cached in a volatile field shared by later reads.
 */
package com.eldarix.guarantee.network.api.response

import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class GuaranteeDecisionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteeDecisionResponse>() {
  /**
   * Key order matters: selectName returns the index of the matched key, and that index picks both
   * the branch in fromJson and the mask bit it clears (index n clears bit 1 shl n).
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("guarantee", "retry_after", "permalock", "decline_reason",
      "decision", "term_details", "progression", "proactive_decision_type", "decider_ari",
      "jaldelin_result_copy", "decline_disclosure", "jaldelin_increase_amount",
      "net_jaldelin_variation_amount")

  private val nullableGuaranteeAdapter: JsonAdapter<Guarantee?> = moshi.adapter(Guarantee::class.java, emptySet(), "guarantee")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "retryAfter")

  /**
   * Non-null adapter for the primitive boolean, so a JSON null under permalock is rejected in
   * fromJson rather than mapped to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "permalock")

  private val nullableGuaranteeDeclineReasonAdapter: JsonAdapter<GuaranteeDeclineReason?> = moshi.adapter(GuaranteeDeclineReason::class.java, emptySet(), "declineReason")

  private val nullableGuaranteeDecisionAdapter: JsonAdapter<GuaranteeDecision?> = moshi.adapter(GuaranteeDecision::class.java, emptySet(), "decision")

  private val nullableTermDetailsAdapter: JsonAdapter<TermDetails?> = moshi.adapter(TermDetails::class.java, emptySet(), "termDetails")

  private val nullableGuaranteeProgressionAdapter: JsonAdapter<GuaranteeProgression?> = moshi.adapter(GuaranteeProgression::class.java, emptySet(), "progression")

  /**
   * One nullable String adapter serves three keys: proactive_decision_type, decider_ari and
   * jaldelin_result_copy.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "proactiveDecisionType")

  private val nullableGuaranteeDeclineDisclosureAdapter: JsonAdapter<GuaranteeDeclineDisclosure?> =
      moshi.adapter(GuaranteeDeclineDisclosure::class.java, emptySet(), "declineDisclosure")

  /**
   * Boxed Int, so a JSON null becomes a Kotlin null; both jaldelin amount keys share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "jaldelinIncreaseAmount")

  @Volatile
  private var constructorRef: Constructor<GuaranteeDecisionResponse>? = null

  override
      fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GuaranteeDecisionResponse").append(')')
      }

  override
      fun fromJson(reader: JsonReader): GuaranteeDecisionResponse {
      var guarantee: Guarantee? = null
      var retryAfter: Date? = null
      // This false is only a placeholder when permalock is absent; the still-set 0x4 bit then
      // makes the constructor use the declared default instead.
      var permalock: Boolean? = false
      var declineReason: GuaranteeDeclineReason? = null
      var decision: GuaranteeDecision? = null
      var termDetails: TermDetails? = null
      var progression: GuaranteeProgression? = null
      var proactiveDecisionType: String? = null
      var deciderAri: String? = null
      var jaldelinResultCopy: String? = null
      var declineDisclosure: GuaranteeDeclineDisclosure? = null
      var jaldelinIncreaseAmount: Int? = null
      var netJaldelinVariationAmount: Int? = null
      // All 32 bits start set and reading key n clears bit n, so a low bit that is still set
      // afterwards means that property was absent.
      var mask = 0xffffffff.toInt()

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
          -1 -> {
             // Unknown name, skip it.
             reader.skipName()
             // Both calls are needed: skipName consumes the key and skipValue consumes the whole
             // value, including nested objects or arrays.
             reader.skipValue()
          }
          0 -> {
             // guarantee
             guarantee = nullableGuaranteeAdapter.fromJson(reader)
             mask = mask and (0x1.inv())
          }
          1 -> {
             // retryAfter
             retryAfter = nullableDateAdapter.fromJson(reader)
             mask = mask and (0x2.inv())
          }
          2 -> {
             // permalock
             permalock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permalock",
                 "permalock", reader)
             mask = mask and (0x4.inv())
          }
          3 -> {
             // declineReason
             declineReason = nullableGuaranteeDeclineReasonAdapter.fromJson(reader)
             mask = mask and (0x8.inv())
          }
          4 -> {
             // decision
             decision = nullableGuaranteeDecisionAdapter.fromJson(reader)
             mask = mask and (0x10.inv())
          }
          5 -> {
             // termDetails
             termDetails = nullableTermDetailsAdapter.fromJson(reader)
             mask = mask and (0x20.inv())
          }
          6 -> {
             // progression
             progression = nullableGuaranteeProgressionAdapter.fromJson(reader)
             mask = mask and (0x40.inv())
          }
          7 -> {
             // proactiveDecisionType
             proactiveDecisionType = nullableStringAdapter.fromJson(reader)
             mask = mask and (0x80.inv())
          }
          8 -> {
             // deciderAri
             deciderAri = nullableStringAdapter.fromJson(reader)
             mask = mask and (0x100.inv())
          }
          9 -> {
             // jaldelinResultCopy
             jaldelinResultCopy = nullableStringAdapter.fromJson(reader)
             mask = mask and (0x200.inv())
          }
          10 -> {
             // declineDisclosure
             declineDisclosure = nullableGuaranteeDeclineDisclosureAdapter.fromJson(reader)
             mask = mask and (0x400.inv())
          }
          11 -> {
             // jaldelinIncreaseAmount
             jaldelinIncreaseAmount = nullableIntAdapter.fromJson(reader)
             mask = mask and (0x800.inv())
          }
          12 -> {
             // netJaldelinVariationAmount
             netJaldelinVariationAmount = nullableIntAdapter.fromJson(reader)
             mask = mask and (0x1000.inv())
          }
          else -> Unit // Do nothing.
          }
      }
      reader.endObject()
      // 0xffffe000 is the start value with its low 13 bits cleared, meaning every key was read.
      // Example: a body with only guarantee and permalock leaves mask 0xffffffff and ~1 and ~4 =
      // 0xfffffffa, so control goes to the reflective path.
      if (mask == 0xffffe000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return GuaranteeDecisionResponse(
              guarantee,
              retryAfter,
              permalock!!,
              declineReason,
              decision,
              termDetails,
              progression,
              proactiveDecisionType,
              deciderAri,
              jaldelinResultCopy,
              declineDisclosure,
              jaldelinIncreaseAmount,
              netJaldelinVariationAmount)
      }
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
          // The parameter list mirrors the thirteen properties, then a primitive int carrying the
          // mask, then the marker type that distinguishes the defaults constructor from the
          // primary one.
          localConstructor = GuaranteeDecisionResponse::class.java.getDeclaredConstructor(Guarantee::class.java, Date::class.java, Boolean::class.javaPrimitiveType, GuaranteeDeclineReason::class.java, GuaranteeDecision::class.java,
              TermDetails::class.java, GuaranteeProgression::class.java, String::class.java,
              String::class.java, String::class.java, GuaranteeDeclineDisclosure::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
      }
      // The mask tells the defaults constructor which parameters to replace with their defaults,
      // and the trailing null fills the marker slot; exceptions from newInstance propagate to the
      // caller.
      return localConstructor.newInstance(guarantee,
          retryAfter,
          permalock,
          declineReason,
          decision,
          termDetails,
          progression,
          proactiveDecisionType,
          deciderAri,
          jaldelinResultCopy,
          declineDisclosure,
          jaldelinIncreaseAmount,
          netJaldelinVariationAmount,
          mask,
          null)
      }

      override
          fun toJson(writer: JsonWriter, value_: GuaranteeDecisionResponse?)
                  {
          // Only a non-null value can be written; callers holding nullable values must wrap this
          // adapter with nullSafe().
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }

          // All thirteen keys are written in options order even when their values are null;
          // whether a null pair appears in the output depends on the writer's serializeNulls
          // setting.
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
          writer.name("jaldelin_increase_amount")
          nullableIntAdapter.toJson(writer, value_.jaldelinIncreaseAmount)
          writer.name("net_jaldelin_variation_amount")
          nullableIntAdapter.toJson(writer, value_.netJaldelinVariationAmount)
          writer.endObject()
          }
          }
