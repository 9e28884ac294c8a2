/*
 * Reads and writes SubscriptionEducationCarouselItem as a JSON object with the keys
 * hero_image_url, subheader, action and disclosure. fromJson walks the object once, matches each
 * key against the options table and hands its value to a delegate adapter taken from the Moshi
 * instance. Values are held in locals, and the item is built only after the closing brace, which
 * is where missing required keys are detected. toJson writes all four keys through the same
 * delegates.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionEducationCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionEducationCarouselItem>() {

    /**
     * Key order fixes the indices selectName returns (hero_image_url is 0, disclosure is 3), so
     * the when branches below must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hero_image_url", "subheader", "action", "disclosure")

    /**
     * Shared by hero_image_url and subheader, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heroImageUrl")

    private val subscriptionSignupConfirmationActionAdapter:
        JsonAdapter<SubscriptionSignupConfirmationAction> =
            moshi.adapter(
                SubscriptionSignupConfirmationAction::class.java,
                emptySet(),
                "action"
            )

    /**
     * Kept apart from stringAdapter because disclosure may be null in both the JSON and the model.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disclosure")

    override fun fromJson(reader: JsonReader): SubscriptionEducationCarouselItem {
        reader.beginObject()

        var heroImageUrl: String? = null
        var subheader: String? = null
        var action: SubscriptionSignupConfirmationAction? = null
        var disclosure: String? = null

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and then its whole
            // value, nested content included, are skipped. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here, at the key, rather than
                    // later as a missing property.
                    heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "heroImageUrl",
                        "hero_image_url",
                        reader
                    )
                }
                1 -> {
                    subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subheader",
                        "subheader",
                        reader
                    )
                }
                2 -> {
                    action = subscriptionSignupConfirmationActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "action",
                            "action",
                            reader
                        )
                }
                3 -> {
                    // There is no null check, so an explicit null and an absent key both leave
                    // disclosure null.
                    disclosure = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so an enclosing reader resumes after this object.
        reader.endObject()

        // A required local that is still null means its key never appeared. For example, an object
        // with only subheader and action fails on heroImageUrl, which is checked first.
        return SubscriptionEducationCarouselItem(
            heroImageUrl = heroImageUrl ?: throw Util.missingProperty(
                "heroImageUrl",
                "hero_image_url",
                reader
            ),
            subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            disclosure = disclosure
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionEducationCarouselItem?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("hero_image_url")
        stringAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.name("action")
        subscriptionSignupConfirmationActionAdapter
            .toJson(writer, value_.action)
        writer.name("disclosure")
        nullableStringAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SubscriptionEducationCarouselItem"})"
}
