/*
 * Returns a new empty LinkedHashMap on each call through one shared instance.
 */
package httpclient

private class LinkedHashMapFactory : () -> Any {
    override fun invoke(): Any = LinkedHashMap<Any, Any>()

    companion object {
        val defaultInstance = LinkedHashMapFactory()
    }
}
