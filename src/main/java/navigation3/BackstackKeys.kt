package navigation3

import android.content.Context
import paths.PageOptions

/**
 * Retrieves the current navigation key from the given context.
 *
 * @param context The context containing the navigation key.
 * @return The current PageOptions from the backstack.
 * @throws IllegalStateException if the context holds no key.
 */
fun getKey(context: Context): PageOptions {
  // The key is looked up as a system service, and the cast fails if the stored object is not
  // PageOptions.
  val key = context.getSystemService("Backstack.KEY")
    ?: throw IllegalStateException("The context is supposed to contain a key, but it does not!")
  return key as PageOptions
}

/**
 * The same lookup as an extension on the context, typed by the caller (`context.getKey<SomePath>()`
 * or `context.getKey() as SomePath`); the cast fails if the key is of another type.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getKeyOf")
fun <T> Context.getKey(): T = getKey(this) as T

/** The same lookup of the context's navigation key, for callers that name it through BackstackKeys. */
object BackstackKeys {
  @JvmStatic
  fun getKey(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun getKey2(context: Context): PageOptions = navigation3.getKey(context)

  // The same lookup under the other names that callers use.
  @JvmStatic
  fun getPath(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun currentPath(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun fromContext(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun getBackStackKey(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun keyOf(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun pathFrom(context: Context): PageOptions = navigation3.getKey(context)

  @JvmStatic
  fun pathOf(context: Context): PageOptions = navigation3.getKey(context)
}
