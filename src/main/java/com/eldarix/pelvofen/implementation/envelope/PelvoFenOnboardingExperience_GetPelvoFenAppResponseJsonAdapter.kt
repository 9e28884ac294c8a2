/*
 * Reads and writes the onboarding GetPelvoFenAppResponse, a JSON object of eighteen keys, with
 * Moshi. fromJson walks the object once, using options to turn each key into an index and decoding
 * its value with a shared boolean, string or long adapter, or with the adapters for the nested
 * CorrelationData and FailureContext objects; unknown keys are skipped and missing ones stay null.
 * toJson writes all eighteen names in options order through the same adapters, so one adapter per
 * value type serves both directions.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PelvoFenOnboardingExperience_GetPelvoFenAppResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PelvoFenOnboardingExperience.GetPelvoFenAppResponse>() {
  /**
   * There are 18 names, and each index is the matching fromJson branch (0 shouldDeeplinkPelvoFen
   * … 17 failureContext). A new field needs an entry here, a branch, a constructor argument and a
   * write in toJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("shouldDeeplinkPelvoFen", "startPlaidFlow", "onboardingFlowAri",
      "showWelcomeScreen", "colorway", "usePlaidUpdateMode", "plaidAccountId", "plaidItemId", "event",
      "phase", "phaseName", "phaseDuration", "transitionType", "currentStep", "previousStep",
      "correlationData", "isFailure", "failureContext")

  /**
   * This adapter is shared by shouldDeeplinkPelvoFen, startPlaidFlow, showWelcomeScreen,
   * usePlaidUpdateMode and isFailure. The boxed type lets JSON null decode to null instead of
   * failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "shouldDeeplinkPelvoFen", "adapter(...)")

  /**
   * Shared by ten fields: onboardingFlowAri, colorway, plaidAccountId, plaidItemId, event, phase,
   * phaseName, transitionType, currentStep and previousStep.
   */
  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "onboardingFlowAri", "adapter(...)")

  /**
   * Used only for phaseDuration, index 11, the one 64-bit number in the response.
   */
  private val longAdapter: JsonAdapter<Long?> = MoshiAdapterLookup.adapterFor(moshi,
      Long::class.javaObjectType, "phaseDuration", "adapter(...)")

  /**
   * The nested correlationData object is decoded and encoded entirely by this adapter, so its keys
   * are not listed in this class.
   */
  private val correlationDataAdapter: JsonAdapter<PelvoFenOnboardingExperience.CorrelationData?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenOnboardingExperience.CorrelationData::class.java,
      "correlationData", "adapter(...)")

  /**
   * The same holds for failureContext; isFailure and failureContext are read independently, so
   * either can be present without the other.
   */
  private val failureContextAdapter: JsonAdapter<PelvoFenOnboardingExperience.FailureContext?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenOnboardingExperience.FailureContext::class.java,
      "failureContext", "adapter(...)")

  /**
   * Each of the eighteen locals starts at null and is set only when its key appears; a repeated
   * key keeps the last value. Example: {"isFailure":true,"phaseDuration":1500,"extra":{"a":1}}
   * gives isFailure = true and phaseDuration = 1500, skips extra, and leaves the other sixteen
   * null.
   */
  public override fun fromJson(reader: JsonReader): PelvoFenOnboardingExperience.GetPelvoFenAppResponse {
    reader.beginObject()

    var shouldDeeplinkPelvoFen: kotlin.Boolean? = null
    var startPlaidFlow: kotlin.Boolean? = null
    var onboardingFlowAri: kotlin.String? = null
    var showWelcomeScreen: kotlin.Boolean? = null
    var colorway: kotlin.String? = null
    var usePlaidUpdateMode: kotlin.Boolean? = null
    var plaidAccountId: kotlin.String? = null
    var plaidItemId: kotlin.String? = null
    var event: kotlin.String? = null
    var phase: kotlin.String? = null
    var phaseName: kotlin.String? = null
    var phaseDuration: kotlin.Long? = null
    var transitionType: kotlin.String? = null
    var currentStep: kotlin.String? = null
    var previousStep: kotlin.String? = null
    var correlationData: PelvoFenOnboardingExperience.CorrelationData? = null
    var isFailure: kotlin.Boolean? = null
    var failureContext: PelvoFenOnboardingExperience.FailureContext? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not one of the
      // eighteen names.
      when (reader.selectName(options)) {
        0 -> shouldDeeplinkPelvoFen = booleanAdapter.fromJson(reader)
        1 -> startPlaidFlow = booleanAdapter.fromJson(reader)
        2 -> onboardingFlowAri = stringAdapter.fromJson(reader)
        3 -> showWelcomeScreen = booleanAdapter.fromJson(reader)
        4 -> colorway = stringAdapter.fromJson(reader)
        5 -> usePlaidUpdateMode = booleanAdapter.fromJson(reader)
        6 -> plaidAccountId = stringAdapter.fromJson(reader)
        7 -> plaidItemId = stringAdapter.fromJson(reader)
        8 -> event = stringAdapter.fromJson(reader)
        9 -> phase = stringAdapter.fromJson(reader)
        10 -> phaseName = stringAdapter.fromJson(reader)
        11 -> phaseDuration = longAdapter.fromJson(reader)
        12 -> transitionType = stringAdapter.fromJson(reader)
        13 -> currentStep = stringAdapter.fromJson(reader)
        14 -> previousStep = stringAdapter.fromJson(reader)
        // The nested adapter reads the entire sub-object, leaving the reader at the next key of
        // this one.
        15 -> correlationData = correlationDataAdapter.fromJson(reader)
        16 -> isFailure = booleanAdapter.fromJson(reader)
        17 -> failureContext = failureContextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a value of any shape, so an unknown nested object or array is
          // passed over in one call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments let the order here differ from the constructor's without mixing up fields.
    return PelvoFenOnboardingExperience.GetPelvoFenAppResponse(
        shouldDeeplinkPelvoFen = shouldDeeplinkPelvoFen,
        startPlaidFlow = startPlaidFlow,
        onboardingFlowAri = onboardingFlowAri,
        showWelcomeScreen = showWelcomeScreen,
        colorway = colorway,
        usePlaidUpdateMode = usePlaidUpdateMode,
        plaidAccountId = plaidAccountId,
        plaidItemId = plaidItemId,
        event = event,
        phase = phase,
        phaseName = phaseName,
        phaseDuration = phaseDuration,
        transitionType = transitionType,
        currentStep = currentStep,
        previousStep = previousStep,
        correlationData = correlationData,
        isFailure = isFailure,
        failureContext = failureContext,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PelvoFenOnboardingExperience.GetPelvoFenAppResponse?) {
    // Only the response object must be non-null; each of its fields may be null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order, 0 through 17; changing this order changes the emitted
    // JSON but not decoding, which matches by name.
    writer.beginObject()
    writer.name("shouldDeeplinkPelvoFen")
    booleanAdapter.toJson(writer, `value`.shouldDeeplinkPelvoFen)
    writer.name("startPlaidFlow")
    booleanAdapter.toJson(writer, `value`.startPlaidFlow)
    writer.name("onboardingFlowAri")
    stringAdapter.toJson(writer, `value`.onboardingFlowAri)
    writer.name("showWelcomeScreen")
    booleanAdapter.toJson(writer, `value`.showWelcomeScreen)
    writer.name("colorway")
    stringAdapter.toJson(writer, `value`.colorway)
    writer.name("usePlaidUpdateMode")
    booleanAdapter.toJson(writer, `value`.usePlaidUpdateMode)
    writer.name("plaidAccountId")
    stringAdapter.toJson(writer, `value`.plaidAccountId)
    writer.name("plaidItemId")
    stringAdapter.toJson(writer, `value`.plaidItemId)
    writer.name("event")
    stringAdapter.toJson(writer, `value`.event)
    writer.name("phase")
    stringAdapter.toJson(writer, `value`.phase)
    writer.name("phaseName")
    stringAdapter.toJson(writer, `value`.phaseName)
    writer.name("phaseDuration")
    longAdapter.toJson(writer, `value`.phaseDuration)
    writer.name("transitionType")
    stringAdapter.toJson(writer, `value`.transitionType)
    writer.name("currentStep")
    stringAdapter.toJson(writer, `value`.currentStep)
    writer.name("previousStep")
    stringAdapter.toJson(writer, `value`.previousStep)
    writer.name("correlationData")
    correlationDataAdapter.toJson(writer, `value`.correlationData)
    writer.name("isFailure")
    booleanAdapter.toJson(writer, `value`.isFailure)
    writer.name("failureContext")
    failureContextAdapter.toJson(writer, `value`.failureContext)
    writer.endObject()
  }

  /**
   * The text is 73 characters, within the capacity of 75.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("PelvoFenOnboardingExperience.GetPelvoFenAppResponse")
      append(')') 
    }
}
