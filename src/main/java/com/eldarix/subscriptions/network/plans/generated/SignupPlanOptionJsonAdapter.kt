/*
 * Converts SignupPlanOption to and from JSON. The three string fields share one string adapter,
 * and the feature list uses a list adapter; both are obtained from Moshi once per adapter
 * instance. fromJson reads keys in any order into nullable locals and skips unknown names. It
 * builds the object only when all four keys were present with non-null values. toJson writes the
 * four keys in declaration order.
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
public class SignupPlanOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupPlanOption>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson. Reordering this list without the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "hero_image_url",
      "feature_list", "action_text")

  /**
   * This one adapter is reused for display_name, hero_image_url and action_text. The ?: checks in
   * fromJson turn a JSON null into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val listOfFeatureDescriptionAdapter: JsonAdapter<List<FeatureDescription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeatureDescription::class.java), emptySet(), "featureList")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupPlanOption" + ")"

  override fun fromJson(reader: JsonReader): SignupPlanOption {
    var displayName: String? = null
    var heroImageUrl: String? = null
    var featureList: List<FeatureDescription>? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null immediately, naming the Kotlin property and
        // the JSON key. For example, "hero_image_url": null fails here before any later keys are
        // read.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        1 -> heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl",
            "hero_image_url", reader)
        2 -> featureList = listOfFeatureDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("featureList", "feature_list", reader)
        3 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText",
            "action_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value under an unknown key is consumed, including nested objects or arrays,
          // so parsing resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so an object lacking both display_name and
    // action_text reports display_name.
    return SignupPlanOption(
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url", reader),
        featureList = featureList ?: throw Util.missingProperty("featureList", "feature_list", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignupPlanOption?) {
    // A null value cannot be written by this adapter. Callers that need JSON null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("hero_image_url")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("feature_list")
    listOfFeatureDescriptionAdapter.toJson(writer, value_.featureList)
    writer.name("action_text")
    stringAdapter.toJson(writer, value_.actionText)
    writer.endObject()
  }
}
