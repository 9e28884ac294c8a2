/*
 * Reads and writes the JSON object for TermBody with Moshi, mapping snake_case keys to its
 * thirteen constructor parameters. fromJson walks the object once. It matches each key against
 * options by index, hands the value to one of four nested adapters, and records in a bit mask
 * which of six defaultable fields appeared. When all six were seen it calls the constructor
 * directly. Otherwise it looks up, caches and invokes Kotlin's synthetic default-arguments
 * constructor so TermBody's own defaults fill the gaps. toJson writes every key back in a fixed
 * order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [TermBody].
 */
public class TermBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TermBody>() {
  /**
   * Key order matters: selectName returns the position in this list, and the when branches in
   * fromJson are keyed to those positions, so inserting a key means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term_ari", "installment_title_formatted", "installment_amount_formatted", "installment_interval_formatted", "installment_length_formatted", "downpayment_amount_formatted", "apr_amount_formatted", "interest_amount_formatted", "total_amount_formatted", "badge", "old_interest_amount_formatted", "old_total_amount_formatted", "term_badge")

  /**
   * Used for the three non-null strings term_ari, interest_amount_formatted and
   * total_amount_formatted; a null result from it is turned into an error at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "termAri", "adapter(...)")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "installmentTitleFormatted", "adapter(...)")

  /**
   * One adapter serves all eight optional string fields, since they share the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "installmentAmountFormatted", "adapter(...)")

  private val nullableTermBadgeInfoAdapter: JsonAdapter<TermBadgeInfo?> = MoshiAdapterLookup.adapterFor(moshi, TermBadgeInfo::class.java, "termBadge", "adapter(...)")

  /**
   * Caches the reflectively found default-arguments constructor; volatile so a value stored by one
   * thread is seen by others, and a race between first calls only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TermBody>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(TermBody)", "toString(...)")

  public override fun fromJson(reader: JsonReader): TermBody {
    reader.beginObject()
    // Starts with all bits set; bits 1 to 6 match the constructor positions of
    // installment_title_formatted through apr_amount_formatted and are cleared when those keys are
    // read, so a bit still set means use the default.
    var mask = -1
    var termAri: String? = null
    var installmentTitleFormatted: AffirmCopy? = null
    var installmentAmountFormatted: String? = null
    var installmentIntervalFormatted: String? = null
    var installmentLengthFormatted: String? = null
    var downpaymentAmountFormatted: String? = null
    var aprAmountFormatted: String? = null
    var interestAmountFormatted: String? = null
    var totalAmountFormatted: String? = null
    var badge: String? = null
    var oldInterestAmountFormatted: String? = null
    var oldTotalAmountFormatted: String? = null
    var termBadge: TermBadgeInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys have their value skipped too, so the reader stays positioned on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for a required key throws unexpectedNull here; a key that never
        // appears is caught later by missingProperty.
        0 -> termAri = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termAri", "term_ari", reader)
        1 -> {
          installmentTitleFormatted = this.nullableAffirmCopyAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null overrides the
          // constructor default rather than falling back to it.
          mask = mask and 0xFFFFFFFD.toInt()
        }

        2 -> {
          installmentAmountFormatted = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }

        3 -> {
          installmentIntervalFormatted = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }

        4 -> {
          installmentLengthFormatted = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }

        5 -> {
          downpaymentAmountFormatted = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }

        6 -> {
          aprAmountFormatted = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }

        7 -> interestAmountFormatted = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestAmountFormatted", "interest_amount_formatted", reader)
        8 -> totalAmountFormatted = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmountFormatted", "total_amount_formatted", reader)
        // Keys 9 to 12 do not touch the mask, so when absent they are passed to the constructor as
        // null.
        9 -> badge = this.nullableStringAdapter.fromJson(reader)
        10 -> oldInterestAmountFormatted = this.nullableStringAdapter.fromJson(reader)
        11 -> oldTotalAmountFormatted = this.nullableStringAdapter.fromJson(reader)
        12 -> termBadge = this.nullableTermBadgeInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xFFFFFF81 is -1 with bits 1 to 6 cleared, reached only when all six tracked keys appeared.
    // Example: if only installment_amount_formatted is missing, bit 2 stays set, the mask is
    // 0xFFFFFF85 and the reflective path below runs instead.
    if (mask == 0xFFFFFF81.toInt()) {
      return TermBody(
        termAri = termAri ?: throw Util.missingProperty("termAri", "term_ari", reader),
        installmentTitleFormatted = installmentTitleFormatted,
        installmentAmountFormatted = installmentAmountFormatted,
        installmentIntervalFormatted = installmentIntervalFormatted,
        installmentLengthFormatted = installmentLengthFormatted,
        downpaymentAmountFormatted = downpaymentAmountFormatted,
        aprAmountFormatted = aprAmountFormatted,
        interestAmountFormatted = interestAmountFormatted ?: throw Util.missingProperty("interestAmountFormatted", "interest_amount_formatted", reader),
        totalAmountFormatted = totalAmountFormatted ?: throw Util.missingProperty("totalAmountFormatted", "total_amount_formatted", reader),
        badge = badge,
        oldInterestAmountFormatted = oldInterestAmountFormatted,
        oldTotalAmountFormatted = oldTotalAmountFormatted,
        termBadge = termBadge
      )
    }

    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      // Matches the signature Kotlin emits for a constructor with default arguments: the thirteen
      // declared parameter types, then an int bit mask and a DefaultConstructorMarker.
      val constructorParameterTypes = arrayOf<Class<*>?>(
          String::class.java,
          AffirmCopy::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          TermBadgeInfo::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
      localConstructorRef = TermBody::class.java.getDeclaredConstructor(*constructorParameterTypes)
      this.constructorRef = localConstructorRef
    }
    // Required fields are checked again because this path is also reached when they are missing;
    // mask tells the constructor which arguments to replace with defaults, and the final null
    // fills the marker slot.
    return localConstructorRef.newInstance(
        termAri ?: throw Util.missingProperty("termAri", "term_ari", reader),
        installmentTitleFormatted,
        installmentAmountFormatted,
        installmentIntervalFormatted,
        installmentLengthFormatted,
        downpaymentAmountFormatted,
        aprAmountFormatted,
        interestAmountFormatted ?: throw Util.missingProperty("interestAmountFormatted", "interest_amount_formatted", reader),
        totalAmountFormatted ?: throw Util.missingProperty("totalAmountFormatted", "total_amount_formatted", reader),
        badge,
        oldInterestAmountFormatted,
        oldTotalAmountFormatted,
        termBadge,
        mask,
        null
      )
  }

  public override fun toJson(writer: JsonWriter, value_: TermBody?) {
    // Only non-null values are accepted; nullable use needs nullSafe() around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written on each call, null optional ones included, in the same order as
    // options.
    writer.beginObject()
    writer.name("term_ari")
    this.stringAdapter.toJson(writer, value_.termAri)
    writer.name("installment_title_formatted")
    this.nullableAffirmCopyAdapter.toJson(writer, value_.installmentTitleFormatted)
    writer.name("installment_amount_formatted")
    this.nullableStringAdapter.toJson(writer, value_.installmentAmountFormatted)
    writer.name("installment_interval_formatted")
    this.nullableStringAdapter.toJson(writer, value_.installmentIntervalFormatted)
    writer.name("installment_length_formatted")
    this.nullableStringAdapter.toJson(writer, value_.installmentLengthFormatted)
    writer.name("downpayment_amount_formatted")
    this.nullableStringAdapter.toJson(writer, value_.downpaymentAmountFormatted)
    writer.name("apr_amount_formatted")
    this.nullableStringAdapter.toJson(writer, value_.aprAmountFormatted)
    writer.name("interest_amount_formatted")
    this.stringAdapter.toJson(writer, value_.interestAmountFormatted)
    writer.name("total_amount_formatted")
    this.stringAdapter.toJson(writer, value_.totalAmountFormatted)
    writer.name("badge")
    this.nullableStringAdapter.toJson(writer, value_.badge)
    writer.name("old_interest_amount_formatted")
    this.nullableStringAdapter.toJson(writer, value_.oldInterestAmountFormatted)
    writer.name("old_total_amount_formatted")
    this.nullableStringAdapter.toJson(writer, value_.oldTotalAmountFormatted)
    writer.name("term_badge")
    this.nullableTermBadgeInfoAdapter.toJson(writer, value_.termBadge)
    writer.endObject()
  }
}
