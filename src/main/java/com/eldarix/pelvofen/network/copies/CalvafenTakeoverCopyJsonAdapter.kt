/*
 * Converts between a takeover copy's JSON object and CalvafenTakeoverCopy, handing each field to a
 * Moshi adapter fetched once when the class is built. fromJson walks the object key by key, turns
 * each name into a branch index through options, keeps decoded values in locals, and builds the
 * object only after the object closes, so key order in the JSON does not matter. title,
 * countdown_title and expiration may be absent or null; the other five must be present and
 * non-null, or a JsonDataException is thrown. toJson writes all eight keys in one fixed order.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Reads and writes CalvafenTakeoverCopy using the snake_case keys listed in options.
 */
internal class CalvafenTakeoverCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CalvafenTakeoverCopy>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson depend on it: "image_url" is fourth, so it yields 3 and branch 3 reads a String.
   * Inserting or reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title", "countdown_title", "expiration", "image_url", "description", "example_plan_info",
    "shop_cta", "exit_cta",
  )

  /**
   * Serves both title and countdown_title, which may be null; description goes through
   * affirmCopyAdapter instead, whose declared type is non-null.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "expiration", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "imageUrl", "adapter(...)")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "description", "adapter(...)")

  private val calvafenTakeoverExamplePlanInfoAdapter: JsonAdapter<CalvafenTakeoverExamplePlanInfo> =
        MoshiAdapterLookup.adapterFor(moshi, CalvafenTakeoverExamplePlanInfo::class.java, "examplePlanInfo", "adapter(...)")

  /**
   * Shared by shop_cta and exit_cta, since both hold a PelvoFenSymeDor.
   */
  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
        MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "shopCta", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(CalvafenTakeoverCopy)", "toString(...)")

  /**
   * Fields are gathered into nullable locals first so keys can arrive in any order; a key that
   * appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CalvafenTakeoverCopy {
    var title: AffirmCopy? = null
    var countdownTitle: AffirmCopy? = null
    var expiration: Date? = null
    var imageUrl: String? = null
    var description: AffirmCopy? = null
    var examplePlanInfo: CalvafenTakeoverExamplePlanInfo? = null
    var shopCta: PelvoFenSymeDor? = null
    var exitCta: PelvoFenSymeDor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not listed in options is dropped together with its value, so extra server fields
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> countdownTitle = nullableAffirmCopyAdapter.fromJson(reader)
        2 -> expiration = nullableDateAdapter.fromJson(reader)
        // A JSON null for a required field fails here at once, naming both the Kotlin property and
        // the JSON key; for the three nullable fields a null is simply stored.
        3 -> imageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
        4 -> description = affirmCopyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        5 -> examplePlanInfo = calvafenTakeoverExamplePlanInfoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("examplePlanInfo", "example_plan_info", reader)
        6 -> shopCta = pelvoFenSymeDorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shopCta", "shop_cta", reader)
        7 -> exitCta = pelvoFenSymeDorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("exitCta", "exit_cta", reader)
      }
    }
    reader.endObject()

    // Required fields are checked only here, once the whole object is read, because a key may come
    // late; a key that never appeared throws missingProperty rather than unexpectedNull.
    return CalvafenTakeoverCopy(
      title = title,
      countdownTitle = countdownTitle,
      expiration = expiration,
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      examplePlanInfo = examplePlanInfo ?: throw Util.missingProperty("examplePlanInfo", "example_plan_info", reader),
      shopCta = shopCta ?: throw Util.missingProperty("shopCta", "shop_cta", reader),
      exitCta = exitCta ?: throw Util.missingProperty("exitCta", "exit_cta", reader),
    )
  }

  /**
   * Only a null top-level value is refused; nullable fields inside a non-null value are passed to
   * their adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value_: CalvafenTakeoverCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are always written in this order whatever order they were read in, so the same value
    // always gives the same output.
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("countdown_title")
    nullableAffirmCopyAdapter.toJson(writer, value_.countdownTitle)
    writer.name("expiration")
    nullableDateAdapter.toJson(writer, value_.expiration)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    affirmCopyAdapter.toJson(writer, value_.description)
    writer.name("example_plan_info")
    calvafenTakeoverExamplePlanInfoAdapter.toJson(writer, value_.examplePlanInfo)
    writer.name("shop_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.shopCta)
    writer.name("exit_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.exitCta)
    writer.endObject()
  }
}
