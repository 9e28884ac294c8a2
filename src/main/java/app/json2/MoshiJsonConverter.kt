package app.json2

import Eu.E_2
import Eu.I_2
import java.lang.reflect.Type

class MoshiJsonConverter(private val moshi: E_2) : JsonConverter {
    /**
     * Without a class, lists and maps get a type with Any parameters, and any other value uses its
     * runtime class.
     */
    override fun toJson2(c: Class<*>?, o: Any?): String = if (c != null) {
        moshi.a<Any>(c).toJson(o)!!
    } else if (o is List<*>) {
        moshi.a<Any>(
            I_2.d(
                List::class.java,
                Any::class.java
            )
        ).toJson(o)!!
    } else if (o is Map<*, *>) {
        moshi.a<Any>(
            I_2.d(
                Map::class.java,
                Any::class.java,
                Any::class.java
            )
        ).toJson(o)!!
    } else {
        // Throws if both the class and the value are null.
        moshi.a<Any>(o!!.javaClass).toJson(o)!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJson2(str: String, type: Type): T = moshi.a<Any>(type).fromJson(str)!! as T
}
