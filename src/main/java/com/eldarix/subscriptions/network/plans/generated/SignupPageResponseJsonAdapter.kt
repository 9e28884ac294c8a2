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
public class SignupPageResponseJsonAdapter(
  moshi: t_2
) : h_2<SignupPageResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is plan, 1 is
   * subscription_options.
   */
  private val options: k_2.b_2 = k_2.b_2.a("plan", "subscription_options")

  private val signupPlanOptionAdapter: h_2<SignupPlanOption> =
      moshi.f(SignupPlanOption::class.java, emptySet(), "plan")

  private val listOfSignupSubscriptionOptionAdapter:
      h_2<List<SignupSubscriptionOption>> =
      moshi.f(x_2.j(List::class.java, SignupSubscriptionOption::class.java), emptySet(),
      "subscriptionOptions")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupPageResponse" + ")"

  override fun fromJson(reader: k_2): SignupPageResponse {
    var plan: SignupPlanOption? = null
    var subscriptionOptions: List<SignupSubscriptionOption>? = null
    reader.w()
    while (reader.h()) {
      when (reader.i0(options)) {
        // A JSON null for either field throws immediately instead of being stored.
        0 -> plan = signupPlanOptionAdapter.fromJson(reader) ?: throw Util.x("plan",
            "plan", reader)
        1 -> subscriptionOptions = listOfSignupSubscriptionOptionAdapter.fromJson(reader) ?:
            throw Util.x("subscriptionOptions", "subscription_options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.B0()
          reader.H()
        }
      }
    }
    reader.y()
    // Keys never seen in the object throw here. An empty subscription list still passes.
    return SignupPageResponse(
        plan = plan ?: throw Util.o("plan", "plan", reader),
        subscriptionOptions = subscriptionOptions ?: throw Util.o("subscriptionOptions",
            "subscription_options", reader)
    )
  }

  override fun toJson(writer: q_2, value_: SignupPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, plan then subscription_options, whatever order they were
    // read in.
    writer.g()
    writer.X("plan")
    signupPlanOptionAdapter.toJson(writer, value_.plan)
    writer.X("subscription_options")
    listOfSignupSubscriptionOptionAdapter.toJson(writer, value_.subscriptionOptions)
    writer.l()
  }
}
