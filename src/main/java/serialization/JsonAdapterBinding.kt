package serialization

import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type

/** A JSON adapter and the type it serves, registered together in the app's Moshi. */
data class JsonAdapterBinding(val type: Type, val adapter: JsonAdapter<*>)
