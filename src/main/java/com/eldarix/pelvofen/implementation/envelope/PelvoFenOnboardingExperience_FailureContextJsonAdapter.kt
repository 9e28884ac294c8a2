/*
 * Reads and writes PelvoFenOnboardingExperience.FailureContext as a JSON object of five keys with
 * Moshi. fromJson maps each key through options to a branch and decodes it with a shared string
 * adapter or, for httpStatus, an integer adapter; unknown keys are skipped and missing ones stay
 * null. toJson writes the five names in the same order as options.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PelvoFenOnboardingExperience_FailureContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PelvoFenOnboardingExperience.FailureContext>() {
  /**
   * Index order is matched by the fromJson branches: 0 errorCode, 1 errorType, 2 errorMessage, 3
   * httpStatus, 4 failureStep.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorType", "errorMessage",
      "httpStatus", "failureStep")

  /**
   * Shared by errorCode, errorType, errorMessage and failureStep.
   */
  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "errorCode", "adapter(...)")

  /**
   * Used only for httpStatus; a JSON number such as 404 decodes to the Int 404.
   */
  private val integerAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "httpStatus", "adapter(...)")

  public override fun fromJson(reader: JsonReader): PelvoFenOnboardingExperience.FailureContext {
    reader.beginObject()

    var errorCode: kotlin.String? = null
    var errorType: kotlin.String? = null
    var errorMessage: kotlin.String? = null
    var httpStatus: kotlin.Int? = null
    var failureStep: kotlin.String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorCode = stringAdapter.fromJson(reader)
        1 -> errorType = stringAdapter.fromJson(reader)
        2 -> errorMessage = stringAdapter.fromJson(reader)
        3 -> httpStatus = integerAdapter.fromJson(reader)
        4 -> failureStep = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, nested or not, so reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"httpStatus":503,"errorCode":"x"} gives httpStatus = 503, errorCode = "x" and the
    // other three null.
    return PelvoFenOnboardingExperience.FailureContext(
        errorCode = errorCode,
        errorType = errorType,
        errorMessage = errorMessage,
        httpStatus = httpStatus,
        failureStep = failureStep,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PelvoFenOnboardingExperience.FailureContext?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, `value`.errorCode)
    writer.name("errorType")
    stringAdapter.toJson(writer, `value`.errorType)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, `value`.errorMessage)
    writer.name("httpStatus")
    integerAdapter.toJson(writer, `value`.httpStatus)
    writer.name("failureStep")
    stringAdapter.toJson(writer, `value`.failureStep)
    writer.endObject()
  }

  /**
   * The text is 65 characters, within the capacity of 66.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PelvoFenOnboardingExperience.FailureContext")
      append(')') 
    }
}
