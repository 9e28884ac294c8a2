/*
 * Moshi adapter that turns a JSON object into the matching Instrument subclass and back. On
 * reading, the object is first loaded into a map. clazzFromMap picks the class from its "type"
 * field, using "card_type" to tell debit cards apart. The map is then handed to that class's
 * delegate adapter. On writing, the delegate comes from the instrument's own type string. Both
 * directions go through Instrument.types, so a class with no entry there can be neither read nor
 * written.
 */
package com.eldarix.instruments.network.api

import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.Taa
import com.eldarix.instruments.network.api.models.UkBacs
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object InstrumentAdapter {

    /**
     * Takes the first Instrument.types entry, in the map's iteration order, whose string equals
     * the "type" field. For example, {"type":"credit_card","card_type":"debit"} gives DebitCard.
     * The same type with any other card_type gives the class registered for "credit_card". An
     * unmatched type throws JsonDataException.
     */
    private fun clazzFromMap(map: Map<*, *>): Class<out Instrument> {
        val instrumentTypeString = map["type"] as? String
        val instrumentEntry = Instrument.types.entries.firstOrNull { entry ->
            entry.value == instrumentTypeString
        }

        return when {
            // Debit cards come with the credit card type and are told apart by their card type
            instrumentEntry?.value == "credit_card" && map["card_type"] == "debit" -> DebitCard::class.java
            instrumentEntry != null -> instrumentEntry.key
            else -> throw JsonDataException("Unknown type type for type adapter Instrument")
        }
    }

    /**
     * Moshi fills each JsonAdapter parameter with the adapter for that subclass, and that adapter
     * does the field-level parsing.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        achDelegate: JsonAdapter<Ach>,
        checkDelegate: JsonAdapter<Check>,
        creditDelegate: JsonAdapter<CreditCard>,
        debitDelegate: JsonAdapter<DebitCard>,
        padDelegate: JsonAdapter<Pad>,
        taaDelegate: JsonAdapter<Taa>,
        ukBacsDelegate: JsonAdapter<UkBacs>
    ): Instrument? {
        // The object is read into a map so its type fields can be checked before parsing; a JSON
        // null or any non-object value returns null.
        val map = jsonReader.readJsonValue() as? Map<*, *> ?: return null

        // The chosen delegate converts the already-read map with fromJsonValue, so the stream is
        // not read a second time.
        return when (clazzFromMap(map)) {
            Ach::class.java -> achDelegate
            Check::class.java -> checkDelegate
            CreditCard::class.java -> creditDelegate
            DebitCard::class.java -> debitDelegate
            Pad::class.java -> padDelegate
            Taa::class.java -> taaDelegate
            UkBacs::class.java -> ukBacsDelegate
            else -> throw JsonDataException("Unknown type type for type adapter Instrument")
        }.fromJsonValue(map)
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        instrument: Instrument?,
        achDelegate: JsonAdapter<Ach>,
        checkDelegate: JsonAdapter<Check>,
        creditDelegate: JsonAdapter<CreditCard>,
        debitDelegate: JsonAdapter<DebitCard>,
        padDelegate: JsonAdapter<Pad>,
        taaDelegate: JsonAdapter<Taa>,
        ukBacsDelegate: JsonAdapter<UkBacs>
    ) {
        // A null instrument is written as JSON null, matching fromJson's null result.
        if (instrument == null) {
            writer.nullValue()
            return
        }

        // The delegate is chosen by the instrumentType string, not the runtime class, so a
        // mismatch makes the cast below throw ClassCastException. A type string that maps to none
        // of the seven listed classes throws.
        val entry = Instrument.types.entries.firstOrNull { (_, typeString) -> typeString == instrument.getInstrumentType() }
        when (entry?.key) {
            Ach::class.java -> achDelegate.toJson(writer, instrument as Ach)
            Check::class.java -> checkDelegate.toJson(writer, instrument as Check)
            CreditCard::class.java -> creditDelegate.toJson(writer, instrument as CreditCard)
            DebitCard::class.java -> debitDelegate.toJson(writer, instrument as DebitCard)
            Pad::class.java -> padDelegate.toJson(writer, instrument as Pad)
            Taa::class.java -> taaDelegate.toJson(writer, instrument as Taa)
            UkBacs::class.java -> ukBacsDelegate.toJson(writer, instrument as UkBacs)
            else -> throw JsonDataException("Unknown type type for type adapter Instrument")
        }
    }
}
