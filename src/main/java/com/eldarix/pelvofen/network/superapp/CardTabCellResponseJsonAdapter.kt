/*
 * Converts CardTabCellResponse objects to and from JSON objects with Moshi. The constructor
 * fetches one delegate adapter per field type from the given Moshi instance, and both fromJson and
 * toJson hand each field's value to the matching delegate. Reading matches keys against a fixed
 * options table by index and skips unknown keys. Required fields are checked only after the object
 * is closed. Writing emits all nine keys in the options table's order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardTabCellResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabCellResponse>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, so inserting or
   * reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "title_info",
      "title_action", "main", "main_style", "body", "body_action", "impression_event",
      "card_tab_cell_button")

  /**
   * One String adapter serves title, main and impression_event; the "title" argument names only
   * the first of those fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val nullablePelvoFenPopupAdapter: JsonAdapter<PelvoFenPopup?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenPopup::class.java, "titleInfo", "adapter(...)")

  /**
   * Shared by title_action and body_action, since both fields hold the same type.
   */
  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "titleAction",
          "adapter(...)")

  private val mainStyleAdapter: JsonAdapter<CardTabCellResponse.MainStyle> =
      MoshiAdapterLookup.adapterFor(moshi, CardTabCellResponse.MainStyle::class.java, "mainStyle",
          "adapter(...)")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "body",
          "adapter(...)")

  private val nullableCardTabCellButtonAdapter: JsonAdapter<CardTabCellButton?> =
      MoshiAdapterLookup.adapterFor(moshi, CardTabCellButton::class.java, "cardTabCellButton",
          "adapter(...)")

  /**
   * Returns whatever SentryMessageHelper.buildWithCapacity builds from a capacity of 41 and the
   * adapter label.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(CardTabCellResponse)", "toString(...)")

  /**
   * Title, main, main_style and impression_event are required; the other five fields stay null
   * when their keys are absent. A repeated key overwrites the earlier value, so its last
   * occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): CardTabCellResponse {
    reader.beginObject()
    var title: String? = null
    var titleInfo: PelvoFenPopup? = null
    var titleAction: PelvoFenSymeDor? = null
    var main: String? = null
    var mainStyle: CardTabCellResponse.MainStyle? = null
    var body: NonNullableAffirmarkCopyItem? = null
    var bodyAction: PelvoFenSymeDor? = null
    var impressionEvent: String? = null
    var cardTabCellButton: CardTabCellButton? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails here at once with unexpectedNull, while a
        // key that never appears fails later with missingProperty; for example {"title":null}
        // throws here, but {} throws only when the object is built.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> titleInfo = nullablePelvoFenPopupAdapter.fromJson(reader)
        2 -> titleAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        3 -> main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main",
            reader)
        4 -> mainStyle = mainStyleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mainStyle", "main_style", reader)
        5 -> body = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> bodyAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        7 -> impressionEvent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("impressionEvent", "impression_event", reader)
        8 -> cardTabCellButton = nullableCardTabCellButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, or the next selectName would meet that
          // value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, because their keys may
    // appear anywhere in it.
    reader.endObject()
    return CardTabCellResponse(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      titleInfo = titleInfo,
      titleAction = titleAction,
      main = main ?: throw Util.missingProperty("main", "main", reader),
      mainStyle = mainStyle ?: throw Util.missingProperty("mainStyle", "main_style", reader),
      body = body,
      bodyAction = bodyAction,
      impressionEvent = impressionEvent ?: throw Util.missingProperty("impressionEvent",
          "impression_event", reader),
      cardTabCellButton = cardTabCellButton,
    )
  }

  /**
   * A null root is rejected outright rather than written as JSON null. Otherwise every key is
   * named, optional ones included, and null optional values are passed to their adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: CardTabCellResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("title_info")
    nullablePelvoFenPopupAdapter.toJson(writer, value_.titleInfo)
    writer.name("title_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.titleAction)
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.name("main_style")
    mainStyleAdapter.toJson(writer, value_.mainStyle)
    writer.name("body")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
    writer.name("body_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.bodyAction)
    writer.name("impression_event")
    stringAdapter.toJson(writer, value_.impressionEvent)
    writer.name("card_tab_cell_button")
    nullableCardTabCellButtonAdapter.toJson(writer, value_.cardTabCellButton)
    writer.endObject()
  }
}
