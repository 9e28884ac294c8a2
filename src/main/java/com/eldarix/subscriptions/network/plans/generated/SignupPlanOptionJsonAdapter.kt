package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import xu.h_2
import xu.k_2
import xu.q_2
import xu.t_2
import xu.x_2

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
  "REDUNDANT_PROJECTION",
  "RedundantVisibilityModifier"
)
public class SignupPlanOptionJsonAdapter(
  moshi: t_2
) : h_2<SignupPlanOption>() {
  /**
   * Positions here map to the when branches below: 0 display_name, 1 hero_image_url, 2
   * feature_list, 3 action_text.
   */
  private val options: k_2.b_2 = k_2.b_2.a("display_name", "hero_image_url",
      "feature_list", "action_text")

  /**
   * This single adapter serves displayName, heroImageUrl and actionText.
   */
  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "displayName")

  private val listOfFeatureDescriptionAdapter: h_2<List<FeatureDescription>> =
      moshi.f(x_2.j(List::class.java, FeatureDescription::class.java), emptySet(), "featureList")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupPlanOption" + ")"

  override fun fromJson(reader: k_2): SignupPlanOption {
    var displayName: String? = null
    var heroImageUrl: String? = null
    var featureList: List<FeatureDescription>? = null
    var actionText: String? = null
    reader.w()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.h()) {
      when (reader.i0(options)) {
        // A JSON null for any field throws right away, naming both the Kotlin and the JSON field.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.x("displayName",
            "display_name", reader)
        1 -> heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.x("heroImageUrl",
            "hero_image_url", reader)
        2 -> featureList = listOfFeatureDescriptionAdapter.fromJson(reader) ?:
            throw Util.x("featureList", "feature_list", reader)
        3 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.x("actionText",
            "action_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.B0()
          reader.H()
        }
      }
    }
    reader.y()
    // Arguments are checked in the order written, so the first missing field in this list is the
    // one reported.
    return SignupPlanOption(
        displayName = displayName ?: throw Util.o("displayName", "display_name", reader),
        heroImageUrl = heroImageUrl ?: throw Util.o("heroImageUrl", "hero_image_url", reader),
        featureList = featureList ?: throw Util.o("featureList", "feature_list", reader),
        actionText = actionText ?: throw Util.o("actionText", "action_text", reader)
    )
  }

  override fun toJson(writer: q_2, value_: SignupPlanOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.X("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.X("hero_image_url")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.X("feature_list")
    listOfFeatureDescriptionAdapter.toJson(writer, value_.featureList)
    writer.X("action_text")
    stringAdapter.toJson(writer, value_.actionText)
    writer.l()
  }
}
