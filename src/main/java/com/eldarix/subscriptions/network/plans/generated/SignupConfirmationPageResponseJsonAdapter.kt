/*
 * Converts SignupConfirmationPageResponse to and from JSON with Moshi. The title goes through a
 * nullable string adapter and the carousel list through a list adapter, both looked up once when
 * the adapter is built. fromJson reads keys in any order, keeps the last value when a key repeats,
 * skips unknown keys, and then checks that the list was present. toJson writes both keys in a
 * fixed order.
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
public class SignupConfirmationPageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupConfirmationPageResponse>() {
  /**
   * The position of each name is what selectName returns, so it must match the when branches in
   * fromJson: 0 for title, 1 for the carousel list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subscription_education_carousel_items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfSubscriptionEducationCarouselItemAdapter:
      JsonAdapter<List<SubscriptionEducationCarouselItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionEducationCarouselItem::class.java), emptySet(),
      "subscriptionEducationCarouselItems")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SignupConfirmationPageResponse" + ")"

  override fun fromJson(reader: JsonReader): SignupConfirmationPageResponse {
    // Locals start as null so that a key absent from the input can still be detected after the
    // loop.
    var title: String? = null
    var subscriptionEducationCarouselItems: List<SubscriptionEducationCarouselItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for the list fails here at once with unexpectedNull. An explicit
        // null title is simply kept.
        1 -> subscriptionEducationCarouselItems =
            listOfSubscriptionEducationCarouselItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionEducationCarouselItems",
            "subscription_education_carousel_items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An absent title leaves null, which the constructor accepts. Only the list is required, e.g.
    // {"title":"Hi"} throws missingProperty for subscription_education_carousel_items.
    reader.endObject()
    return SignupConfirmationPageResponse(
        title = title,
        subscriptionEducationCarouselItems = subscriptionEducationCarouselItems ?:
            throw Util.missingProperty("subscriptionEducationCarouselItems",
            "subscription_education_carousel_items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignupConfirmationPageResponse?) {
    // A null value is rejected rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subscription_education_carousel_items")
    listOfSubscriptionEducationCarouselItemAdapter.toJson(writer,
        value_.subscriptionEducationCarouselItems)
    writer.endObject()
  }
}
