/*
 * Small helpers for hashing AffirmCopy values and seeding LinkedHashMap entries with lists.
 */
package app.text;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CopyUtils {

    public static int combineHash(AffirmCopy copy, int accumulator, int multiplier) {
        // Adds before multiplying: accumulator 3, hash 10 and multiplier 31 give 403; int overflow
        // wraps silently.
        return (accumulator + copy.hashCode()) * multiplier;
    }

    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList newList = new ArrayList<>();
        // Replaces any existing value for key; the returned list is the stored one, so adding to
        // it fills the map entry.
        map.put(key, newList);
        return newList;
    }
}
