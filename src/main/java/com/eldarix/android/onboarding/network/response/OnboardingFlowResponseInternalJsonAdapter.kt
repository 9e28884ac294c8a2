/*
 * Converts the onboarding flow JSON object to and from OnboardingFlowResponseInternal with Moshi.
 * fromJson matches names against the options table, reads values through the string and nullable
 * Boolean adapters, and records in a bit mask whether skip_allowed appeared. When it appeared the
 * primary constructor is called; otherwise a reflected defaults constructor, looked up once and
 * cached, receives the mask so the Kotlin default applies. toJson writes both keys.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OnboardingFlowResponseInternalJsonAdapter(moshi: Moshi) :
  JsonAdapter<OnboardingFlowResponseInternal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_step", "skip_allowed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstStep")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipAllowed")

  @Volatile
  private var constructorRef: Constructor<OnboardingFlowResponseInternal>? = null

  override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(OnboardingFlowResponseInternal)") }

  override fun fromJson(reader: JsonReader): OnboardingFlowResponseInternal {
    var firstStep: String? = null
    var skipAllowed: Boolean? = null
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for first_step throws here; a missing key throws after the loop instead.
          firstStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstStep", "first_step", reader)
        }
        1 -> {
          skipAllowed = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 marks skip_allowed as present, even when its value was null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -3, so this path means skip_allowed was read.
    if (mask0 == -3) {
      return OnboardingFlowResponseInternal(
        firstStep = firstStep ?: throw Util.missingProperty("firstStep", "first_step", reader),
      skipAllowed = skipAllowed
      )
    }
    // The synthetic constructor takes the mask and a marker argument, passed as null below.
    val localConstructor: Constructor<OnboardingFlowResponseInternal> = this.constructorRef ?:
        OnboardingFlowResponseInternal::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      firstStep ?: throw Util.missingProperty("firstStep", "first_step", reader),
      skipAllowed,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingFlowResponseInternal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_step")
    stringAdapter.toJson(writer, value_.firstStep)
    writer.name("skip_allowed")
    nullableBooleanAdapter.toJson(writer, value_.skipAllowed)
    writer.endObject()
  }
}
