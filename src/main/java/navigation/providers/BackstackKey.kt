/*
 * Holds a single backstack id string; as a plain class, two keys with the same id are still
 * unequal.
 */
package navigation.providers

public class BackstackKey(
  public val backstackId: String,
)
