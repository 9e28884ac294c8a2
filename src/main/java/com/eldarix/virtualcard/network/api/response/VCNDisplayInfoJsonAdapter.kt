/*
 * Reads and writes VCNDisplayInfo as a JSON object whose eleven keys match the constructor
 * parameters. fromJson walks the object once, matches each name against options by index and
 * decodes its value with the per-type adapter fields. It then builds the instance directly when
 * disclosureCopy appeared in the input. Otherwise it goes through the reflective defaults
 * constructor cached in constructorRef, so the declared default applies. mask0 carries which
 * defaulted parameter was absent from the loop to the build step, and toJson writes all keys in a
 * fixed order with the same adapters.
 */
package com.eldarix.virtualcard.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.virtualcard.network.api.models.VCN
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class VCNDisplayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VCNDisplayInfo>() {
  /**
   * Indices 0 to 10 follow this order and must stay in step with the when branches in fromJson.
   * Moving a name without renumbering its branch sends its value to the wrong field.
   */
  private val options: Options = Options.of("cvv", "expiration", "number", "formattedNumber", "planLength",
      "cardNetwork", "cardCorrespondsToLineOrder", "status", "cardHolderName", "issuer",
      "disclosureCopy")

  /**
   * Shared by cvv, expiration, number and formattedNumber. Any null it returns is rejected in
   * fromJson as an unexpected null.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "cvv", "adapter(...)")

  /**
   * Serves planLength, looked up with the primitive int class. A decoded null is rejected in
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor<Int>(moshi, kotlin.Int::class.java, "planLength", "adapter(...)")

  private val cardNetworkAdapter: JsonAdapter<VCN.CardNetwork> =
      MoshiAdapterLookup.adapterFor<VCN.CardNetwork>(moshi, VCN.CardNetwork::class.java, "cardNetwork", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor<Boolean>(moshi, kotlin.Boolean::class.java, "cardCorrespondsToLineOrder",
      "adapter(...)")

  private val statusAdapter: JsonAdapter<VCN.Status> =
      MoshiAdapterLookup.adapterFor<VCN.Status>(moshi, VCN.Status::class.java, "status", "adapter(...)")

  /**
   * One adapter serves all three nullable strings (cardHolderName, issuer, disclosureCopy), so
   * JSON null is passed through for them rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor<String?>(moshi, String::class.java, "cardHolderName", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<VCNDisplayInfo>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
      "GeneratedJsonAdapter(VCNDisplayInfo)", "toString(...)")

  public override fun fromJson(reader: JsonReader): VCNDisplayInfo {
    reader.beginObject()
    // Every field starts null so that absent keys can be told apart from present ones. A key seen
    // twice keeps its last value.
    var cvv: String? = null
    var expiration: String? = null
    var number: String? = null
    var formattedNumber: String? = null
    var planLength: Int? = null
    var cardNetwork: VCN.CardNetwork? = null
    var cardCorrespondsToLineOrder: Boolean? = null
    var status: VCN.Status? = null
    var cardHolderName: String? = null
    var issuer: String? = null
    var disclosureCopy: String? = null
    // Bit i stands for constructor parameter i, and all bits start set. Only bit 10
    // (disclosureCopy, value 1024) is ever cleared, and only when that key is read.
    var mask0: Int = -1
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its value so the reader stays aligned for the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field throws here on an explicit JSON null. An absent key is caught later
          // as a missing property.
          cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        }
        1 -> {
          expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration", "expiration",
              reader)
        }
        2 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
        }
        3 -> {
          formattedNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedNumber",
              "formattedNumber", reader)
        }
        4 -> {
          planLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planLength", "planLength", reader)
        }
        5 -> {
          cardNetwork = cardNetworkAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cardNetwork", "cardNetwork", reader)
        }
        6 -> {
          cardCorrespondsToLineOrder = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardCorrespondsToLineOrder", "cardCorrespondsToLineOrder", reader)
        }
        7 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        8 -> {
          // Nullable keys accept JSON null. cardHolderName and issuer have no default, so if
          // absent they stay null and are passed as null without any mask bit.
          cardHolderName = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          issuer = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          disclosureCopy = nullableStringAdapter.fromJson(reader)
          // Example: -1 and inv(1024) gives 0xFFFFFBFF, the value tested after the loop. A
          // disclosureCopy that is present but null also clears the bit.
          mask0 = mask0 and 1024.inv()
        }
      }
    }
    reader.endObject()
    // True only when disclosureCopy was in the input, so no default is needed. Otherwise mask0
    // stays -1 and the reflective path below lets the constructor supply the default null.
    if (mask0 == 0xfffffbff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VCNDisplayInfo(
          cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
          expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
          number = number ?: throw Util.missingProperty("number", "number", reader),
          formattedNumber = formattedNumber ?: throw Util.missingProperty("formattedNumber", "formattedNumber",
              reader),
          planLength = planLength ?: throw Util.missingProperty("planLength", "planLength", reader),
          cardNetwork = cardNetwork ?: throw Util.missingProperty("cardNetwork", "cardNetwork", reader),
          cardCorrespondsToLineOrder = cardCorrespondsToLineOrder ?: throw
              Util.missingProperty("cardCorrespondsToLineOrder", "cardCorrespondsToLineOrder", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          cardHolderName = cardHolderName,
          issuer = issuer,
          disclosureCopy = disclosureCopy
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<VCNDisplayInfo> = this.constructorRef ?:
        VCNDisplayInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        VCN.CardNetwork::class.java, Boolean::class.javaPrimitiveType, VCN.Status::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored for later calls. The parameter types list the primary constructor's eleven
        // parameters, then the mask int and the marker, and they must change whenever that
        // constructor changes, or the lookup fails.
        this.constructorRef = it
    }
    // Required values are checked again so that an absent one throws missingProperty before the
    // call. mask0 tells the constructor which parameters take their defaults; here bit 10 is set,
    // for disclosureCopy.
    return localConstructor.newInstance(
      cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
      expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
      number ?: throw Util.missingProperty("number", "number", reader),
      formattedNumber ?: throw
          Util.missingProperty("formattedNumber", "formattedNumber", reader),
      planLength ?: throw Util.missingProperty("planLength", "planLength", reader),
      cardNetwork ?: throw Util.missingProperty("cardNetwork", "cardNetwork", reader),
      cardCorrespondsToLineOrder ?: throw
          Util.missingProperty("cardCorrespondsToLineOrder", "cardCorrespondsToLineOrder", reader),
      status ?: throw Util.missingProperty("status", "status", reader),
      cardHolderName,
      issuer,
      disclosureCopy,
      mask0,
      null // Default constructor marker
    )
  }

  /**
   * Writes every key, nullable ones included, in the same order as options, using the same
   * adapters as reading.
   */
  public override fun toJson(writer: JsonWriter, value_: VCNDisplayInfo?): Unit {
    // A null value is rejected rather than written as JSON null. Callers that need null output
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("formattedNumber")
    stringAdapter.toJson(writer, value_.formattedNumber)
    writer.name("planLength")
    intAdapter.toJson(writer, value_.planLength)
    writer.name("cardNetwork")
    cardNetworkAdapter.toJson(writer, value_.cardNetwork)
    writer.name("cardCorrespondsToLineOrder")
    booleanAdapter.toJson(writer, value_.cardCorrespondsToLineOrder)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("cardHolderName")
    // A null string is handed to the writer as null. Whether the key then appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.cardHolderName)
    writer.name("issuer")
    nullableStringAdapter.toJson(writer, value_.issuer)
    writer.name("disclosureCopy")
    nullableStringAdapter.toJson(writer, value_.disclosureCopy)
    writer.endObject()
  }
}
