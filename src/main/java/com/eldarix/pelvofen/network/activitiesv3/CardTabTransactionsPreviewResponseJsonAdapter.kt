/*
 * Converts CardTabTransactionsPreviewResponse to and from JSON. Reading collects each key into a
 * local and keeps a bitmask showing whether the one defaulted field was seen. After the closing
 * brace it calls either the primary constructor or a reflectively found constructor that applies
 * the Kotlin default. That constructor is looked up once and cached in constructorRef. Writing
 * emits all four keys in a fixed order through the same adapters.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.pelvofen.network.activities.CardTabRecentTransactionsCopy
import com.eldarix.pelvofen.network.activities.TitledListEntry
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CardTabTransactionsPreviewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabTransactionsPreviewResponse>() {

  /**
   * The order of these keys must match branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("activities", "widget_header_copy", "widget_body_copy", "is_user_wallet_eligible")

  /**
   * The parameterized type lets Moshi build a list adapter whose Activity elements go through
   * whatever adapter the Moshi instance has for Activity, such as the polymorphic one from
   * moshiAdapters.
   */
  private val listOfActivityAdapter: JsonAdapter<List<Activity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Activity::class.java), emptySet(), "activities")

  private val cardTabRecentTransactionsCopyAdapter: JsonAdapter<CardTabRecentTransactionsCopy> =
      moshi.adapter(CardTabRecentTransactionsCopy::class.java, emptySet(), "widgetHeaderCopy")

  private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
      moshi.adapter(TitledListEntry::class.java, emptySet(), "widgetBodyCopy")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUserWalletEligible")

  /**
   * Volatile, so a constructor stored by one thread is visible to the others; concurrent first
   * calls may each do the lookup and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CardTabTransactionsPreviewResponse>? = null

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("CardTabTransactionsPreviewResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CardTabTransactionsPreviewResponse {
      var activities: List<Activity>? = null
      var widgetHeaderCopy: CardTabRecentTransactionsCopy? = null
      var widgetBodyCopy: TitledListEntry? = null
      var isUserWalletEligible: Boolean? = null
      // All bits start set, and a set bit tells the defaults constructor to use the declared
      // default for that parameter. Bit 3 (0x8) belongs to isUserWalletEligible, the fourth
      // parameter.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> activities = listOfActivityAdapter.fromJson(reader)
                ?: throw unexpectedNull("activities", "activities", reader)
      1 -> widgetHeaderCopy = cardTabRecentTransactionsCopyAdapter.fromJson(reader)
          ?: throw unexpectedNull("widgetHeaderCopy", "widget_header_copy", reader)
      // There is no null check here, so an explicit null and an absent key both leave
      // widgetBodyCopy null.
      2 -> widgetBodyCopy = nullableTitledListEntryAdapter.fromJson(reader)
      3 -> {
      isUserWalletEligible = nullableBooleanAdapter.fromJson(reader)
      // Clears bit 3 even when the value read is null, so an explicit null counts as present. For
      // example, -1 and 0xfffffff7 gives 0xfffffff7.
      mask = mask and 0xfffffff7.toInt()
      }
      -1 -> {
      // Unknown name, skip it.
      reader.skipName()
      reader.skipValue()
      }
      }
      }
      reader.endObject()
      // This equality holds only when is_user_wallet_eligible was read. Every argument is then
      // known, and the plain constructor is used.
      if (mask == 0xfffffff7.toInt()) {
      return CardTabTransactionsPreviewResponse(
          activities = activities ?: throw missingProperty("activities", "activities", reader),
        widgetHeaderCopy = widgetHeaderCopy ?: throw missingProperty("widgetHeaderCopy",
            "widget_header_copy", reader),
      widgetBodyCopy = widgetBodyCopy,
      isUserWalletEligible = isUserWalletEligible
      )
      }
      // The defaults constructor takes the four fields, then the int mask, then a marker argument.
      // Its parameter types must match the class's fields in order, so adding a field means
      // updating this list.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardTabTransactionsPreviewResponse> =
          this.constructorRef ?:
              CardTabTransactionsPreviewResponse::class.java.getDeclaredConstructor(
              List::class.java, CardTabRecentTransactionsCopy::class.java,
              TitledListEntry::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // When the key was absent the mask stays -1, and bit 3 makes the constructor use the default
      // null for isUserWalletEligible. The final null fills the marker slot, and required fields
      // still throw missingProperty before the call.
      return localConstructor.newInstance(
      activities ?: throw missingProperty("activities", "activities", reader),
        widgetHeaderCopy ?: throw missingProperty("widgetHeaderCopy", "widget_header_copy",
            reader),
      widgetBodyCopy,
      isUserWalletEligible,
      mask,
      null)
      }

  override fun toJson(writer: JsonWriter, value_: CardTabTransactionsPreviewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // For the two nullable fields, whether a null value still writes its key follows the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("activities")
    this.listOfActivityAdapter.toJson(writer, value_.activities)
    writer.name("widget_header_copy")
    this.cardTabRecentTransactionsCopyAdapter.toJson(writer, value_.widgetHeaderCopy)
    writer.name("widget_body_copy")
    this.nullableTitledListEntryAdapter.toJson(writer, value_.widgetBodyCopy)
    writer.name("is_user_wallet_eligible")
    this.nullableBooleanAdapter.toJson(writer, value_.isUserWalletEligible)
    writer.endObject()
  }
}
