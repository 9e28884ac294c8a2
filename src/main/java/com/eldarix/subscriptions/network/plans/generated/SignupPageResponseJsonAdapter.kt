/*
 * Converts SignupPageResponse to and from JSON. The plan object and the options list are handed to
 * nested adapters that are resolved from Moshi at construction. fromJson accepts keys in any
 * order, skips unknown ones and requires both fields. An explicit null fails inside the loop, and
 * an absent key fails after it. toJson writes plan and then subscription_options inside one
 * object.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier"
)
public class SignupPageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupPageResponse>() {
  /**
   * Index 0 is plan and index 1 is subscription_options. This order must stay in step with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan", "subscription_options")

  private val signupPlanOptionAdapter: JsonAdapter<SignupPlanOption> =
      moshi.adapter(SignupPlanOption::class.java, emptySet(), "plan")

  private val listOfSignupSubscriptionOptionAdapter:
      JsonAdapter<List<SignupSubscriptionOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SignupSubscriptionOption::class.java), emptySet(),
      "subscriptionOptions")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupPageResponse" + ")"

  override fun fromJson(reader: JsonReader): SignupPageResponse {
    // Nullable locals record whether each key was seen, which lets missing keys be reported after
    // the loop.
    var plan: SignupPlanOption? = null
    var subscriptionOptions: List<SignupSubscriptionOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are non-null, so any explicit null is an error, e.g. {"plan":null} throws
        // unexpectedNull naming plan and its JSON key.
        0 -> plan = signupPlanOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan",
            "plan", reader)
        1 -> subscriptionOptions = listOfSignupSubscriptionOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionOptions", "subscription_options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Plan is checked first, so input that lacks both keys reports plan as missing.
    return SignupPageResponse(
        plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
        subscriptionOptions = subscriptionOptions ?: throw Util.missingProperty("subscriptionOptions",
            "subscription_options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignupPageResponse?) {
    // A null value is refused instead of being serialized as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan")
    signupPlanOptionAdapter.toJson(writer, value_.plan)
    writer.name("subscription_options")
    listOfSignupSubscriptionOptionAdapter.toJson(writer, value_.subscriptionOptions)
    writer.endObject()
  }
}
