/*
 * Converts a CardTabBannerResponse to and from a JSON object with thirteen snake_case keys, each
 * mapped to one nullable property. fromJson reads the object name by name and looks each name up
 * in the options table. It decodes each value with the adapter for that property's type and holds
 * the results in locals until the object closes. toJson writes the same keys back in table order.
 * The adapters are resolved once at construction and serve both directions.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [CardTabBannerResponse].
 */
public class CardTabBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabBannerResponse>() {

  /**
   * The order of keys here fixes the indexes that selectName returns and that the when branches in
   * fromJson match. Inserting, removing or reordering a key therefore means renumbering those
   * branches; for example, spend_now_widget_info_v2 is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "header_state",
    "alternative_copy",
    "in_app_notifications",
    "message_carousel",
    "prepurchase_widget_info",
    "spend_now_widget_info",
    "spend_now_widget_info_v2",
    "unlinked_info",
    "user_bank_info",
    "user_affirm_account_info",
    "better_bnpl_widget_info",
    "bank_linking_eligibility_info",
    "pay_state_toggle",
  )

  /**
   * Each property adapter is resolved once per adapter instance and reused on every call. A type
   * that Moshi cannot adapt fails here, at construction, rather than during parsing.
   */
  private val nullableHeaderStateAdapter: JsonAdapter<HeaderState?> =
    moshi.adapter(HeaderState::class.java, emptySet(), "headerState")
  private val nullableInAppStateCopyAdapter: JsonAdapter<InAppStateCopy?> =
    moshi.adapter(InAppStateCopy::class.java, emptySet(), "alternativeCopy")

  /**
   * Built with Types.newParameterizedType so that Moshi sees List<InAppNotification> rather than a
   * raw List. It decodes both in_app_notifications and message_carousel.
   */
  private val nullableListOfInAppNotificationAdapter: JsonAdapter<List<InAppNotification>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, InAppNotification::class.java),
      emptySet(),
      "inAppNotifications",
    )

  private val nullableCardTabPrepurchaseWidgetInfoAdapter: JsonAdapter<CardTabPrepurchaseWidgetInfo?> =
    moshi.adapter(
      CardTabPrepurchaseWidgetInfo::class.java,
      emptySet(),
      "prepurchaseWidgetInfo",
    )

  /**
   * Shared by spend_now_widget_info and spend_now_widget_info_v2; both keys decode to
   * CardTabSyroRenWidgetInfo.
   */
  private val nullableCardTabSyroRenWidgetInfoAdapter: JsonAdapter<CardTabSyroRenWidgetInfo?> =
    moshi.adapter(CardTabSyroRenWidgetInfo::class.java, emptySet(), "syroRenWidgetInfo")

  private val nullableCardTabUnlinkedInfoAdapter: JsonAdapter<CardTabUnlinkedInfo?> =
    moshi.adapter(CardTabUnlinkedInfo::class.java, emptySet(), "unlinkedInfo")

  private val nullableAccountBalanceAdapter: JsonAdapter<AccountBalance?> =
    moshi.adapter(AccountBalance::class.java, emptySet(), "userBankInfo")

  private val nullableAffirmAccountInfoAdapter: JsonAdapter<AffirmAccountInfo?> =
    moshi.adapter(AffirmAccountInfo::class.java, emptySet(), "userAffirmAccountInfo")

  private val nullableBetterBNPLWidgetInfoAdapter: JsonAdapter<BetterBNPLWidgetInfo?> =
    moshi.adapter(BetterBNPLWidgetInfo::class.java, emptySet(), "betterBnplWidgetInfo")

  private val nullableOblaViaEligibilityInfoAdapter: JsonAdapter<OblaViaEligibilityInfo?> =
    moshi.adapter(
      OblaViaEligibilityInfo::class.java,
      emptySet(),
      "oblaViaEligibilityInfo",
    )

  private val nullableCardTabV3PayStateInfoAdapter: JsonAdapter<CardTabV3PayStateInfo?> =
    moshi.adapter(CardTabV3PayStateInfo::class.java, emptySet(), "payStateToggle")

  override fun toString(): String =
    "GeneratedJsonAdapter(CardTabBannerResponse)"

  override fun fromJson(reader: JsonReader): CardTabBannerResponse {
    // Every property starts as null, so a key absent from the JSON leaves its property null in the
    // result; nothing here rejects a missing key.
    var headerState: HeaderState? = null
    var alternativeCopy: InAppStateCopy? = null
    var inAppNotifications: List<InAppNotification>? = null
    var messageCarousel: List<InAppNotification>? = null
    var prepurchaseWidgetInfo: CardTabPrepurchaseWidgetInfo? = null
    var syroRenWidgetInfo: CardTabSyroRenWidgetInfo? = null
    var syroRenWidgetInfoV2: CardTabSyroRenWidgetInfo? = null
    var unlinkedInfo: CardTabUnlinkedInfo? = null
    var userBankInfo: AccountBalance? = null
    var userAffirmAccountInfo: AffirmAccountInfo? = null
    var betterBnplWidgetInfo: BetterBNPLWidgetInfo? = null
    var oblaViaEligibilityInfo: OblaViaEligibilityInfo? = null
    var payStateToggle: CardTabV3PayStateInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not in the table. A key that appears twice is decoded twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> headerState = nullableHeaderStateAdapter.fromJson(reader)
        1 -> alternativeCopy = nullableInAppStateCopyAdapter.fromJson(reader)
        2 -> inAppNotifications = nullableListOfInAppNotificationAdapter.fromJson(reader)
        // message_carousel reuses the in_app_notifications list adapter, so both keys must hold
        // arrays of the same item shape.
        3 -> messageCarousel = nullableListOfInAppNotificationAdapter.fromJson(reader)
        4 -> prepurchaseWidgetInfo = nullableCardTabPrepurchaseWidgetInfoAdapter.fromJson(reader)
        5 -> syroRenWidgetInfo = nullableCardTabSyroRenWidgetInfoAdapter.fromJson(reader)
        6 -> syroRenWidgetInfoV2 = nullableCardTabSyroRenWidgetInfoAdapter.fromJson(reader)
        7 -> unlinkedInfo = nullableCardTabUnlinkedInfoAdapter.fromJson(reader)
        8 -> userBankInfo = nullableAccountBalanceAdapter.fromJson(reader)
        9 -> userAffirmAccountInfo = nullableAffirmAccountInfoAdapter.fromJson(reader)
        10 -> betterBnplWidgetInfo = nullableBetterBNPLWidgetInfoAdapter.fromJson(reader)
        // The JSON key bank_linking_eligibility_info lands in oblaViaEligibilityInfo by index 11;
        // the link is only the position in options, not the name.
        11 -> oblaViaEligibilityInfo = nullableOblaViaEligibilityInfoAdapter.fromJson(reader)
        12 -> payStateToggle = nullableCardTabV3PayStateInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On a -1 match, selectName leaves the name unread, so skipName must come first.
          // skipValue then discards the whole value, including any nested object or array, before
          // the loop reads the next name.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace and fails if the reader is not at the end of the
    // object, so it must follow the loop.
    reader.endObject()

    return CardTabBannerResponse(
      headerState = headerState,
      alternativeCopy = alternativeCopy,
      inAppNotifications = inAppNotifications,
      messageCarousel = messageCarousel,
      prepurchaseWidgetInfo = prepurchaseWidgetInfo,
      syroRenWidgetInfo = syroRenWidgetInfo,
      syroRenWidgetInfoV2 = syroRenWidgetInfoV2,
      unlinkedInfo = unlinkedInfo,
      userBankInfo = userBankInfo,
      userAffirmAccountInfo = userAffirmAccountInfo,
      betterBnplWidgetInfo = betterBnplWidgetInfo,
      oblaViaEligibilityInfo = oblaViaEligibilityInfo,
      payStateToggle = payStateToggle,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabBannerResponse?) {
    // This adapter does not accept a null response; callers that may pass null need the nullSafe()
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    // Every key is written every time, in options order, even when the property is null; the null
    // is passed to the field adapter as is.
    writer.name("header_state")
    nullableHeaderStateAdapter.toJson(writer, value_.headerState)
    writer.name("alternative_copy")
    nullableInAppStateCopyAdapter.toJson(writer, value_.alternativeCopy)
    writer.name("in_app_notifications")
    nullableListOfInAppNotificationAdapter.toJson(writer, value_.inAppNotifications)
    writer.name("message_carousel")
    nullableListOfInAppNotificationAdapter.toJson(writer, value_.messageCarousel)
    writer.name("prepurchase_widget_info")
    nullableCardTabPrepurchaseWidgetInfoAdapter.toJson(writer, value_.prepurchaseWidgetInfo)
    writer.name("spend_now_widget_info")
    nullableCardTabSyroRenWidgetInfoAdapter.toJson(writer, value_.syroRenWidgetInfo)
    writer.name("spend_now_widget_info_v2")
    nullableCardTabSyroRenWidgetInfoAdapter.toJson(writer, value_.syroRenWidgetInfoV2)
    writer.name("unlinked_info")
    nullableCardTabUnlinkedInfoAdapter.toJson(writer, value_.unlinkedInfo)
    writer.name("user_bank_info")
    nullableAccountBalanceAdapter.toJson(writer, value_.userBankInfo)
    writer.name("user_affirm_account_info")
    nullableAffirmAccountInfoAdapter.toJson(writer, value_.userAffirmAccountInfo)
    writer.name("better_bnpl_widget_info")
    nullableBetterBNPLWidgetInfoAdapter.toJson(writer, value_.betterBnplWidgetInfo)
    writer.name("bank_linking_eligibility_info")
    nullableOblaViaEligibilityInfoAdapter.toJson(writer, value_.oblaViaEligibilityInfo)
    writer.name("pay_state_toggle")
    nullableCardTabV3PayStateInfoAdapter.toJson(writer, value_.payStateToggle)
    writer.endObject()
  }
}
