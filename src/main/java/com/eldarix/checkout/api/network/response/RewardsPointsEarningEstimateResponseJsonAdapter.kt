/*
 * Converts RewardsPointsEarningEstimateResponse to and from JSON with Moshi. fromJson reads the
 * keys in any order into nullable locals and tracks whether the optional copy field appeared, then
 * builds the object. If that field appeared it calls the plain constructor; otherwise it calls a
 * reflective default-argument constructor that it caches. toJson writes the four keys in a fixed
 * order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RewardsPointsEarningEstimateResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RewardsPointsEarningEstimateResponse>() {
  /**
   * Index order matters: selectName returns these positions, which the when branches in fromJson
   * match as 0 to 3.
   */
  private val options = JsonReader.Options.of(
    "estimate_copy", "estimate_value",
    "terms_url", "earnings_boost_factor_copy",
  )

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(
    AffirmCopy::class.java,
    emptySet(),
    "estimateCopy",
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "estimateValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "earningsBoostFactorCopy")

  /**
   * Looked up lazily on first use; concurrent readers may each look it up, and the copies are
   * equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<RewardsPointsEarningEstimateResponse>? = null

  override fun fromJson(reader: JsonReader): RewardsPointsEarningEstimateResponse {
    var estimateCopy: AffirmCopy? = null
    var estimateValue: String? = null
    var termsUrl: String? = null
    var earningsBoostFactorCopy: String? = null
    // Default-parameter mask: a cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped with their values, so extra server fields do not
      // cause a failure.
      when (reader.selectName(options)) {
        0 -> estimateCopy = affirmCopyAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull(
          "estimateCopy",
          "estimate_copy",
          reader,
        )

        // A JSON null for a required string fails at once with unexpectedNull, while a missing key
        // only fails after endObject with missingProperty.
        1 -> estimateValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "estimateValue",
          "estimate_value",
          reader,
        )

        2 -> termsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "termsUrl",
          "terms_url",
          reader,
        )

        3 -> {
          earningsBoostFactorCopy = nullableStringAdapter.fromJson(reader)
          // -9 is -1 with only the bit of value 8 (parameter index 3) cleared. An explicit JSON
          // null here also lands on this path and passes null directly.
          mask0 = -9
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // With the only defaulted parameter supplied, no defaults are needed, so the ordinary
    // constructor is enough and reflection is avoided.
    if (mask0 == -9) {
      return RewardsPointsEarningEstimateResponse(
        estimateCopy = estimateCopy ?: throw Util.missingProperty(
          "estimateCopy",
          "estimate_copy",
          reader,
        ),
        estimateValue = estimateValue ?: throw Util.missingProperty(
          "estimateValue",
          "estimate_value",
          reader,
        ),
        termsUrl = termsUrl ?: throw Util.missingProperty(
          "termsUrl",
          "terms_url",
          reader,
        ),
        earningsBoostFactorCopy = earningsBoostFactorCopy,
      )
    }

    // Absent optional fields fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<RewardsPointsEarningEstimateResponse> = this.constructorRef
      ?: RewardsPointsEarningEstimateResponse::class.java.getDeclaredConstructor(
        AffirmCopy::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }

    // The trailing arguments are the mask, still -1 so that earningsBoostFactorCopy takes its
    // declared default, and a null marker for the synthetic constructor's extra parameter.
    return localConstructor.newInstance(
      estimateCopy ?: throw Util.missingProperty(
        "estimateCopy",
        "estimate_copy",
        reader,
      ),
      estimateValue ?: throw Util.missingProperty(
        "estimateValue",
        "estimate_value",
        reader,
      ),
      termsUrl ?: throw Util.missingProperty(
        "termsUrl",
        "terms_url",
        reader,
      ),
      earningsBoostFactorCopy,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsPointsEarningEstimateResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected; callers who need nulls wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("estimate_copy")
    affirmCopyAdapter.toJson(writer, value_.estimateCopy)

    writer.name("estimate_value")
    stringAdapter.toJson(writer, value_.estimateValue)

    writer.name("terms_url")
    stringAdapter.toJson(writer, value_.termsUrl)

    // The name is always written; whether a null value then appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("earnings_boost_factor_copy")
    nullableStringAdapter.toJson(writer, value_.earningsBoostFactorCopy)

    writer.endObject()
  }

  override fun toString() =
    "GeneratedJsonAdapter(${"RewardsPointsEarningEstimateResponse"})"
}
