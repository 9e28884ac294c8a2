/*
 * Folds a map's hash into a running hash as (result + map hash) * i; for example, 1, 31 and a map
 * hash of 2 give 93.
 */
package app.room.schema;

import java.util.Map;

public final class HashCombiner {
  public static int combineHash(int result, int i, Map map) {
    return (map.hashCode() + result) * i;
  }
}
