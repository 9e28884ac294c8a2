/*
 * Converts between a JSON object and CardTabV3MibeRaToggleInfo using Moshi's streaming reader and
 * writer. Each of the ten fields is handled by a child adapter that the Moshi instance supplies
 * once, at construction, so nested objects are parsed by their own adapters. fromJson matches
 * incoming keys by index against a prebuilt name table and collects values in locals, then calls
 * the constructor once. toJson writes the same ten keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes CardTabV3MibeRaToggleInfo. Every property is nullable, so no key is
 * required and an absent key leaves its property null.
 */
public class CardTabV3MibeRaToggleInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabV3MibeRaToggleInfo>() {
  /**
   * The position of each name is the index selectName returns, so this list and the when branches
   * in fromJson must stay in the same order; for example "overdue" sits at index 8 and fills the
   * overdue local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("toggle_title",
      "prequalification_required", "plan_purchase", "active_purchase", "notification",
      "prepurchase_edu", "loan_details_copy", "bnpl_unavailable", "overdue",
      "show_pay_over_time_edu")

  /**
   * Child adapters are declared with nullable types and fromJson assigns their result directly, so
   * a JSON null for a key is stored as null rather than raising an error.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "toggleTitle")

  private val nullableCardTabV3JaldelinInfoAdapter: JsonAdapter<CardTabV3JaldelinInfo?> =
      moshi.adapter(CardTabV3JaldelinInfo::class.java, emptySet(), "prequalificationRequired")

  private val nullableCardTabV3PlanPurchaseInfoAdapter:
      JsonAdapter<CardTabV3PlanPurchaseInfo?> = moshi.adapter(CardTabV3PlanPurchaseInfo::class.java,
      emptySet(), "planPurchase")

  private val nullableCardTabV3ActivePurchaseInfoAdapter:
      JsonAdapter<CardTabV3ActivePurchaseInfo?> =
      moshi.adapter(CardTabV3ActivePurchaseInfo::class.java, emptySet(), "activePurchase")

  private val nullableInAppStateCopyAdapter: JsonAdapter<InAppStateCopy?> =
      moshi.adapter(InAppStateCopy::class.java, emptySet(), "notification")

  private val nullableCardTabPrepurchaseEduAdapter: JsonAdapter<CardTabPrepurchaseEdu?> =
      moshi.adapter(CardTabPrepurchaseEdu::class.java, emptySet(), "prepurchaseEdu")

  private val nullableCardTabLoanDetailsAdapter: JsonAdapter<CardTabLoanDetails?> =
      moshi.adapter(CardTabLoanDetails::class.java, emptySet(), "loanDetailsCopy")

  private val nullableCardTabV3MibeRaToggleInfoBNPLUnavailableAdapter:
      JsonAdapter<CardTabV3MibeRaToggleInfoBNPLUnavailable?> =
      moshi.adapter(CardTabV3MibeRaToggleInfoBNPLUnavailable::class.java, emptySet(),
      "bnplUnavailable")

  private val nullableCardTabV3MibeRaToggleInfoOverdueAdapter:
      JsonAdapter<CardTabV3MibeRaToggleInfoOverdue?> =
      moshi.adapter(CardTabV3MibeRaToggleInfoOverdue::class.java, emptySet(), "overdue")

  /**
   * Boolean::class.javaObjectType requests the boxed type, which can hold null; the primitive
   * class could not stand for a null or absent flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showMibeRaEdu")

  /**
   * The 52 only presizes the builder; the text is fixed and does not depend on any state.
   */
  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
    append("CardTabV3PayOverTimeToggleInfo")
    append(')')
  }

  /**
   * Keys may arrive in any order, and a repeated key overwrites its local, so the last occurrence
   * wins.
   */
  public override fun fromJson(reader: JsonReader): CardTabV3MibeRaToggleInfo {
    var toggleTitle: NonNullableAffirmarkCopyItem? = null
    var prequalificationRequired: CardTabV3JaldelinInfo? = null
    var planPurchase: CardTabV3PlanPurchaseInfo? = null
    var activePurchase: CardTabV3ActivePurchaseInfo? = null
    var notification: InAppStateCopy? = null
    var prepurchaseEdu: CardTabPrepurchaseEdu? = null
    var loanDetailsCopy: CardTabLoanDetails? = null
    var bnplUnavailable: CardTabV3MibeRaToggleInfoBNPLUnavailable? = null
    var overdue: CardTabV3MibeRaToggleInfoOverdue? = null
    var showMibeRaEdu: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> toggleTitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> prequalificationRequired = nullableCardTabV3JaldelinInfoAdapter.fromJson(reader)
        2 -> planPurchase = nullableCardTabV3PlanPurchaseInfoAdapter.fromJson(reader)
        3 -> activePurchase = nullableCardTabV3ActivePurchaseInfoAdapter.fromJson(reader)
        4 -> notification = nullableInAppStateCopyAdapter.fromJson(reader)
        5 -> prepurchaseEdu = nullableCardTabPrepurchaseEduAdapter.fromJson(reader)
        6 -> loanDetailsCopy = nullableCardTabLoanDetailsAdapter.fromJson(reader)
        7 -> bnplUnavailable =
            nullableCardTabV3MibeRaToggleInfoBNPLUnavailableAdapter.fromJson(reader)
        8 -> overdue = nullableCardTabV3MibeRaToggleInfoOverdueAdapter.fromJson(reader)
        9 -> showMibeRaEdu = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace; it can only run once hasNext reports no more names.
    reader.endObject()
    // Unlike the overdue adapter, there is no missing-property check here, because every
    // constructor argument accepts null.
    return CardTabV3MibeRaToggleInfo(
        toggleTitle = toggleTitle,
        prequalificationRequired = prequalificationRequired,
        planPurchase = planPurchase,
        activePurchase = activePurchase,
        notification = notification,
        prepurchaseEdu = prepurchaseEdu,
        loanDetailsCopy = loanDetailsCopy,
        bnplUnavailable = bnplUnavailable,
        overdue = overdue,
        showMibeRaEdu = showMibeRaEdu
    )
  }

  /**
   * Only the top-level value must be non-null; null fields are passed to their child adapters, and
   * whether their keys appear in the output follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CardTabV3MibeRaToggleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toggle_title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.toggleTitle)
    writer.name("prequalification_required")
    nullableCardTabV3JaldelinInfoAdapter.toJson(writer,
        value_.prequalificationRequired)
    writer.name("plan_purchase")
    nullableCardTabV3PlanPurchaseInfoAdapter.toJson(writer, value_.planPurchase)
    writer.name("active_purchase")
    nullableCardTabV3ActivePurchaseInfoAdapter.toJson(writer,
        value_.activePurchase)
    writer.name("notification")
    nullableInAppStateCopyAdapter.toJson(writer, value_.notification)
    writer.name("prepurchase_edu")
    nullableCardTabPrepurchaseEduAdapter.toJson(writer, value_.prepurchaseEdu)
    writer.name("loan_details_copy")
    nullableCardTabLoanDetailsAdapter.toJson(writer, value_.loanDetailsCopy)
    writer.name("bnpl_unavailable")
    nullableCardTabV3MibeRaToggleInfoBNPLUnavailableAdapter.toJson(writer,
        value_.bnplUnavailable)
    writer.name("overdue")
    nullableCardTabV3MibeRaToggleInfoOverdueAdapter.toJson(writer, value_.overdue)
    // This key differs from the property it carries: show_pay_over_time_edu is read at index 9
    // into showMibeRaEdu and written from it here. Renaming either side means changing this line
    // and the options table together.
    writer.name("show_pay_over_time_edu")
    nullableBooleanAdapter.toJson(writer, value_.showMibeRaEdu)
    writer.endObject()
  }
}
