package app.backstack

import conversion.ConverterContext
import conversion.ParcelableConverter
import state.StateConverter
import keys.KeyIndexPair
import keys.KeyId
import android.os.Parcelable

/**
 * Saves a [KeyIndexPair] as a list of two ints: the key id and the index.
 */
class PairStateConverter : StateConverter, ParcelableConverter {
    override fun ConverterContext.toList(value: Any): Any {
        // Any value other than a KeyIndexPair throws ClassCastException.
        val pair = value as KeyIndexPair
        // The index must be a Number; a fractional value is truncated, e.g. 2.7 becomes 2.
        return listOf(pair.keyId.toInt(), (pair.index.value as Number).toInt())
    }

    override fun fromList(value: Any): Any {
        val parts = value as List<*>
        // Expects Ints in [key id, index] order; a list shorter than two throws.
        return KeyIndexPair(KeyId(parts[0] as Int), parts[1] as Int)
    }

    // Parcelable round-trips are not supported.
    override fun toParcelable(o: Any): Parcelable? = null
    override fun fromParcelable(parcelable: Parcelable): Any? = null
}
