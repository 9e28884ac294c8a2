/*
 * Converts values to and from JSON through Moshi adapters chosen per call.
 */
package app.json2

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class MoshiJsonConverter(private val moshi: Moshi) : JsonConverter {
    /**
     * An explicit class wins. Otherwise lists and maps use generic Any adapters, and anything else
     * uses its runtime class, so a null class with a null value throws.
     */
    override fun toJson2(c: Class<*>?, o: Any?): String = if (c != null) {
        moshi.adapter<Any>(c).toJson(o)!!
    } else if (o is List<*>) {
        moshi.adapter<Any>(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            )
        ).toJson(o)!!
    } else if (o is Map<*, *>) {
        moshi.adapter<Any>(
            Types.newParameterizedType(
                Map::class.java,
                Any::class.java,
                Any::class.java
            )
        ).toJson(o)!!
    } else {
        moshi.adapter<Any>(o!!.javaClass).toJson(o)!!
    }

    /**
     * A null parse result throws instead of returning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJson2(str: String, type: Type): T = moshi.adapter<Any>(type).fromJson(str)!! as T
}
