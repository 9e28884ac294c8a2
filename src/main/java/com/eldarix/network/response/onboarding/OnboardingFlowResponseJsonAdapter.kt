/*
 * Converts between JSON objects and OnboardingFlowResponse with Moshi, requiring a non-null
 * first_step string and reading the optional skip_allowed Boolean. fromJson records in a mask
 * whether skip_allowed appeared. If it did, the primary constructor is called; otherwise the
 * cached reflective default-argument constructor lets skipAllowed take its declared default.
 */
package com.eldarix.network.response.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingFlowResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingFlowResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("first_step",
      "skip_allowed")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "firstStep", "moshi.adapter(String::cl\u2026Set(),\n      \"firstStep\")")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "skipAllowed",
      "moshi.adapter(Boolean::c\u2026mptySet(), \"skipAllowed\")")

  @Volatile
  private var constructorRef: Constructor<OnboardingFlowResponse>? = null

  override fun fromJson(reader: JsonReader): OnboardingFlowResponse {
    var firstStep: String? = null
    var skipAllowed: Boolean? = null
    // Each defaulted property read clears its bit; bits still set get their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Only skipAllowed has a default, so reading firstStep clears no bit. A JSON null for
        // firstStep throws at once.
        0 -> firstStep = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstStep",
                "first_step", reader)
        1 -> {
          skipAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with only bit 0x2 cleared, so it matches exactly when skip_allowed was
    // present, even as null. Example: {"first_step":"a"} leaves mask0 at -1, so the else branch
    // builds the object and skipAllowed takes its default of null.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return OnboardingFlowResponse(
          firstStep = firstStep ?: throw Util.missingProperty("firstStep",
              "first_step", reader),
          skipAllowed = skipAllowed
      )
    } else {
      val localConstructor = constructorRef
          ?: OnboardingFlowResponse::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
              }
      // A missing first_step throws here too, before the reflective call. The final null fills the
      // default-constructor marker slot.
      return localConstructor.newInstance(firstStep
          ?: throw Util.missingProperty("firstStep", "first_step", reader), skipAllowed,
          mask0, null)
    }
  }

  /**
   * The skip_allowed name is always passed to the writer, whatever skipAllowed holds, while a null
   * value_ throws.
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingFlowResponse?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_step")
    stringAdapter.toJson(writer, value_.firstStep)
    writer.name("skip_allowed")
    nullableBooleanAdapter.toJson(writer, value_.skipAllowed)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingFlowResponse)"
}
