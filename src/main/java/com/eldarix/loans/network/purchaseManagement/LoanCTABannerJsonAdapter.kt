/*
 * Converts LoanCTABanner values to and from JSON objects through Moshi, handing each field to a
 * per-type adapter that is resolved once from the Moshi instance in the constructor. Reading walks
 * the object's names a single time and matches each against a fixed option table. Decoded values
 * are held in locals, and the banner is built only after the whole object is consumed, so the keys
 * may arrive in any order. Writing emits all eleven names in one fixed order, including the
 * nullable ones.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

/** Moshi-generated adapter for [LoanCTABanner]. */
@Suppress("DEPRECATION", "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
class LoanCTABannerJsonAdapter(moshi: Moshi) : JsonAdapter<LoanCTABanner>() {
  /**
   * Each name's position in this list is the index that selectName returns in fromJson, so
   * reordering or inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "level", "title",
      "message", "actionLabel", "action", "actionIcon", "dismissIcon", "bannerIcon", "metadata",
      "trackingV3")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val messageLevelAdapter: JsonAdapter<MessageLevel> =
      moshi.adapter(MessageLevel::class.java, emptySet(), "level")

  /**
   * Shared by title and actionLabel, where a JSON null is kept as Kotlin null; message reads the
   * same type through affirmCopyAdapter and rejects null instead.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "message")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  /**
   * One adapter serves actionIcon, dismissIcon and bannerIcon, since all three are nullable Icon
   * fields.
   */
  private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(),
      "actionIcon")

  /**
   * The value type is String's object type because metadata's values are nullable Strings and
   * cannot be a primitive.
   */
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String,
      String?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.javaObjectType), emptySet(), "metadata")

  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
      moshi.adapter(TrackingV3::class.java, emptySet(), "trackingV3")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoanCTABanner").append(')') }

  override fun fromJson(reader: JsonReader): LoanCTABanner {
    var name: String? = null
    var level: MessageLevel? = null
    var title: AffirmCopy? = null
    var message: AffirmCopy? = null
    var actionLabel: AffirmCopy? = null
    var action: Action? = null
    var actionIcon: Icon? = null
    var dismissIcon: Icon? = null
    var bannerIcon: Icon? = null
    var metadata: Map<String, String?>? = null
    var trackingV3: TrackingV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, it is decoded again and the last value wins; a required field given as
      // JSON null throws at once through unexpectedNull rather than being left unset.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> level = messageLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
            "level", reader)
        // For nullable fields, an explicit null and an absent key both leave the local null, so
        // the two cases are indistinguishable after parsing.
        2 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        3 -> message = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        4 -> actionLabel = nullableAffirmCopyAdapter.fromJson(reader)
        5 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        6 -> actionIcon = nullableIconAdapter.fromJson(reader)
        7 -> dismissIcon = nullableIconAdapter.fromJson(reader)
        8 -> bannerIcon = nullableIconAdapter.fromJson(reader)
        9 -> metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        10 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for names outside options; skipping both the name and its value
          // keeps the reader positioned for the next hasNext, so extra keys are ignored rather
          // than failing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader sits after this object before any required-field
    // check can throw.
    reader.endObject()
    // Required fields absent from the input are caught here in argument order; for example, an
    // object with only name and level passes the loop and then throws missingProperty for message.
    return LoanCTABanner(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        title = title,
        message = message ?: throw Util.missingProperty("message", "message", reader),
        actionLabel = actionLabel,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        actionIcon = actionIcon,
        dismissIcon = dismissIcon,
        bannerIcon = bannerIcon,
        metadata = metadata,
        trackingV3 = trackingV3,
    )
  }

  /**
   * A null banner is refused, and callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LoanCTABanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("level")
    messageLevelAdapter.toJson(writer, value_.level)
    // Nullable values are still passed to their adapter under their name; whether the pair appears
    // in the output then depends on the writer's serializeNulls setting.
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("message")
    affirmCopyAdapter.toJson(writer, value_.message)
    writer.name("actionLabel")
    nullableAffirmCopyAdapter.toJson(writer, value_.actionLabel)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("actionIcon")
    nullableIconAdapter.toJson(writer, value_.actionIcon)
    writer.name("dismissIcon")
    nullableIconAdapter.toJson(writer, value_.dismissIcon)
    writer.name("bannerIcon")
    nullableIconAdapter.toJson(writer, value_.bannerIcon)
    writer.name("metadata")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
