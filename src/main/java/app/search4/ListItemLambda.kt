/*
 * Indexes items by the numeric argument and returns null; a non-Number argument throws.
 */
package app.search4

class ListItemLambda(
   private val parent: ItemTypeProvider,
   val items: List<Any?>
) : (Any?) -> Any? {
  override operator fun invoke(value: Any?): Any? {
    val index = (value as Number).toInt()
    val item = items[index]
    return null
  }
}
