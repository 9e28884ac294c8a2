/*
 * A function that returns null for every argument.
 */
package app.search4

class ItemTypeProvider : (Any?) -> Any? {
   override fun invoke(value: Any?): Any? { return null }
}
