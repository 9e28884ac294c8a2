/*
 * Converts CardTabWidget to and from a JSON object with Moshi, mapping snake_case keys such as
 * currency_symbol to Kotlin properties. Six delegate adapters are built once in the constructor
 * from the supplied Moshi, and properties of the same type share one adapter. fromJson reads the
 * object's keys in any order and matches each one by index against a fixed option table. It stores
 * each value in a local variable and builds the widget after the object ends. toJson writes the
 * sixteen keys back in table order.
 */
package com.eldarix.pelvofen.network.superapp

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTabWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<CardTabWidget>() {
  /**
   * The position of each key here is the index that selectName returns, so it must match the when
   * branches in fromJson: title is 0 and guarantee_ari is 15. Adding or reordering a key means
   * renumbering those branches.
   */
  private val options: Options = Options.of("title", "amount", "currency_symbol", "currency_code",
      "top_text", "bottom_text", "cta", "cta_action", "cta2", "cta2_action", "bottom_text_logo",
      "loan_expiration_time", "info_popup", "backup_coverage_text", "previous_amount",
      "guarantee_ari")

  /**
   * One adapter serves title, top_text, bottom_text, cta, cta2 and backup_coverage_text; the
   * trailing "title" is only the label given at lookup, not a limit on where the adapter is used.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter<AffirmarkCopyItem?>(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * The boxed Integer class is used instead of primitive int, so a JSON null reads as null instead
   * of failing; this adapter is shared by amount and previous_amount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "currencySymbol")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter<PelvoFenSymeDor?>(PelvoFenSymeDor::class.java, emptySet(),
      "ctaAction")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or this
   * lookup throws when the adapter is constructed.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "loanExpirationTime")

  private val nullablePelvoFenPopupAdapter: JsonAdapter<PelvoFenPopup?> =
      moshi.adapter<PelvoFenPopup?>(PelvoFenPopup::class.java, emptySet(), "infoPopup")

  override fun toString(): String = "GeneratedJsonAdapter(CardTabWidget)"

  /**
   * Every field starts as null and stays null when its key is absent, so no key is required, and a
   * repeated key overwrites the earlier value. For example, {"amount": 500, "extra": true} gives
   * amount 500, skips extra and leaves the other fifteen properties null.
   */
  override fun fromJson(reader: JsonReader): CardTabWidget {
    // Throws if the next token is not an object, including a JSON null, so nullable widgets need a
    // null-safe wrapper around this adapter.
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var amount: Int? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var topText: AffirmarkCopyItem? = null
    var bottomText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var ctaAction: PelvoFenSymeDor? = null
    var cta2: AffirmarkCopyItem? = null
    var cta2Action: PelvoFenSymeDor? = null
    var bottomTextLogo: String? = null
    var loanExpirationTime: Date? = null
    var infoPopup: PelvoFenPopup? = null
    var backupCoverageText: AffirmarkCopyItem? = null
    var previousAmount: Int? = null
    var guaranteeAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        3 -> currencyCode = nullableStringAdapter.fromJson(reader)
        4 -> topText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> bottomText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        7 -> ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        8 -> cta2 = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        9 -> cta2Action = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        10 -> bottomTextLogo = nullableStringAdapter.fromJson(reader)
        11 -> loanExpirationTime = nullableDateAdapter.fromJson(reader)
        12 -> infoPopup = nullablePelvoFenPopupAdapter.fromJson(reader)
        13 -> backupCoverageText = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        14 -> previousAmount = nullableIntAdapter.fromJson(reader)
        15 -> guaranteeAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, and a nested
          // object or array is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabWidget(
        title = title,
        amount = amount,
        currencySymbol = currencySymbol,
        currencyCode = currencyCode,
        topText = topText,
        bottomText = bottomText,
        cta = cta,
        ctaAction = ctaAction,
        cta2 = cta2,
        cta2Action = cta2Action,
        bottomTextLogo = bottomTextLogo,
        loanExpirationTime = loanExpirationTime,
        infoPopup = infoPopup,
        backupCoverageText = backupCoverageText,
        previousAmount = previousAmount,
        guaranteeAri = guaranteeAri
    )
  }

  /**
   * Writes every key even when its value is null; with JsonWriter's default settings those null
   * entries are dropped, and they appear only when the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value: CardTabWidget?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.title)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value.amount)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.name("top_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.topText)
    writer.name("bottom_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.bottomText)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.cta)
    writer.name("cta_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value.ctaAction)
    writer.name("cta2")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.cta2)
    writer.name("cta2_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value.cta2Action)
    writer.name("bottom_text_logo")
    nullableStringAdapter.toJson(writer, value.bottomTextLogo)
    writer.name("loan_expiration_time")
    nullableDateAdapter.toJson(writer, value.loanExpirationTime)
    writer.name("info_popup")
    nullablePelvoFenPopupAdapter.toJson(writer, value.infoPopup)
    writer.name("backup_coverage_text")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.backupCoverageText)
    writer.name("previous_amount")
    nullableIntAdapter.toJson(writer, value.previousAmount)
    writer.name("guarantee_ari")
    nullableStringAdapter.toJson(writer, value.guaranteeAri)
    writer.endObject()
  }
}
