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
public class SignupConfirmationPageResponseJsonAdapter(
  moshi: t_2
) : h_2<SignupConfirmationPageResponse>() {
  /**
   * The order of names here sets the indices matched in fromJson: 0 is title, 1 is the carousel
   * list.
   */
  private val options: k_2.b_2 = k_2.b_2.a("title",
      "subscription_education_carousel_items")

  private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
      "title")

  private val listOfSubscriptionEducationCarouselItemAdapter:
      h_2<List<SubscriptionEducationCarouselItem>> =
      moshi.f(x_2.j(List::class.java, SubscriptionEducationCarouselItem::class.java), emptySet(),
      "subscriptionEducationCarouselItems")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupConfirmationPageResponse" + ")"

  override fun fromJson(reader: k_2): SignupConfirmationPageResponse {
    // The title starts as null, so an absent key and an explicit null both give a null title.
    var title: String? = null
    var subscriptionEducationCarouselItems: List<SubscriptionEducationCarouselItem>? = null
    reader.w()
    while (reader.h()) {
      when (reader.i0(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for the list throws at once, naming both the Kotlin and the JSON
        // field.
        1 -> subscriptionEducationCarouselItems =
            listOfSubscriptionEducationCarouselItemAdapter.fromJson(reader) ?:
            throw Util.x("subscriptionEducationCarouselItems",
            "subscription_education_carousel_items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.B0()
          reader.H()
        }
      }
    }
    reader.y()
    // A list key that never appeared throws only here, after the whole object is read. An empty
    // list is accepted.
    return SignupConfirmationPageResponse(
        title = title,
        subscriptionEducationCarouselItems = subscriptionEducationCarouselItems ?:
            throw Util.o("subscriptionEducationCarouselItems",
            "subscription_education_carousel_items", reader)
    )
  }

  override fun toJson(writer: q_2, value_: SignupConfirmationPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    // The title key is always written. A null title is passed to the string adapter as null.
    writer.X("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.X("subscription_education_carousel_items")
    listOfSubscriptionEducationCarouselItemAdapter.toJson(writer,
        value_.subscriptionEducationCarouselItems)
    writer.l()
  }
}
