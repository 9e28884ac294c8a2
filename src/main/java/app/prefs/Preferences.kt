/*
 * Maps class properties onto SharedPreferences entries: a property declared by one of the factory
 * functions below reads and writes its value through a PrefDelegate subclass. PrefDelegate picks
 * the key, removes the key on null and chooses commit or apply, while each subclass supplies only
 * the typed read and put. Nullable variants check contains() first, so an unset key reads as null
 * rather than a default. StringWithDefaultPref stands apart: it is not a PrefDelegate and always
 * commits.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over [SharedPreferences]. The stored key is the given name, or the
 * property's own name when none is given. Writing null removes the key. Writes are committed
 * at once, except where [stringPrefAsync] or `commit = false` asks for apply().
 */
abstract class PrefDelegate<T>(
    private val prefs: SharedPreferences,
    private val name: String?,
    private val commit: Boolean = true,
) : ReadWriteProperty<Any?, T> {

    /**
     * Called on every property read; nothing is cached, so each get goes back to the
     * SharedPreferences.
     */
    protected abstract fun read(prefs: SharedPreferences, key: String): T

    /**
     * The value type is T & Any, so nullable delegates get only non-null values here; null never
     * arrives because setValue removes the key instead.
     */
    protected abstract fun SharedPreferences.Editor.write(key: String, value: T & Any)

    /**
     * An explicit name wins; with null, a property declared as var token is stored under the key
     * token.
     */
    protected fun keyOf(property: KProperty<*>): String = name ?: property.name

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(prefs, keyOf(property))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        val key = keyOf(property)
        if (value == null) editor.remove(key) else editor.write(key, value)
        // commit() writes synchronously and its result is ignored here; apply() returns at once
        // and writes in the background.
        if (commit) editor.commit() else editor.apply()
    }
}

/**
 * Passes no commit flag, so its writes always commit.
 */
private class BooleanPref(prefs: SharedPreferences, private val defaultValue: Boolean, name: String?) :
    PrefDelegate<Boolean>(prefs, name) {
    override fun read(prefs: SharedPreferences, key: String) = prefs.getBoolean(key, defaultValue)
    override fun SharedPreferences.Editor.write(key: String, value: Boolean) { putBoolean(key, value) }
}

class NullableBooleanPreference(sharedPreferences: SharedPreferences, key: String? = null, commit: Boolean = true) :
    PrefDelegate<Boolean?>(sharedPreferences, key, commit) {
    /**
     * contains() tells an unset key (null) from a stored false; the false fallback is read only
     * once the key is known to exist.
     */
    override fun read(prefs: SharedPreferences, key: String): Boolean? =
        if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    override fun SharedPreferences.Editor.write(key: String, value: Boolean) { putBoolean(key, value) }
}

private class IntPref(prefs: SharedPreferences, private val defaultValue: Int, name: String?) :
    PrefDelegate<Int>(prefs, name) {
    override fun read(prefs: SharedPreferences, key: String) = prefs.getInt(key, defaultValue)
    override fun SharedPreferences.Editor.write(key: String, value: Int) { putInt(key, value) }
}

/**
 * The same contains() check applies here, so a stored 0 reads as 0 and a missing key reads as
 * null.
 */
private class NullableIntPref(prefs: SharedPreferences, name: String?) : PrefDelegate<Int?>(prefs, name) {
    override fun read(prefs: SharedPreferences, key: String): Int? =
        if (prefs.contains(key)) prefs.getInt(key, 0) else null
    override fun SharedPreferences.Editor.write(key: String, value: Int) { putInt(key, value) }
}

private class NullableLongPref(prefs: SharedPreferences, name: String?) : PrefDelegate<Long?>(prefs, name) {
    override fun read(prefs: SharedPreferences, key: String): Long? =
        if (prefs.contains(key)) prefs.getLong(key, 0L) else null
    override fun SharedPreferences.Editor.write(key: String, value: Long) { putLong(key, value) }
}

/**
 * Reads defaultValue while the key is unset, and always commits.
 */
class ReminderDatePreference(sharedPreferences: SharedPreferences, private val defaultValue: Long, key: String? = null) :
    PrefDelegate<Long>(sharedPreferences, key) {
    override fun read(prefs: SharedPreferences, key: String) = prefs.getLong(key, defaultValue)
    override fun SharedPreferences.Editor.write(key: String, value: Long) { putLong(key, value) }
}

/** With [migrate], a value an older version stored under the key in another type is read as its text and stored back as a string. */
private class StringPref(
    prefs: SharedPreferences,
    name: String?,
    private val migrate: Boolean,
    commit: Boolean = true,
) : PrefDelegate<String?>(prefs, name, commit) {
    override fun read(prefs: SharedPreferences, key: String): String? {
        if (!migrate) return prefs.getString(key, null)
        // prefs.all exposes the stored value whatever its type; a missing key reads as null
        // without writing anything.
        val stored = prefs.all[key] ?: return null
        if (stored is String) return stored
        // Example: an Int 42 under the key reads as "42" and is written back as the string "42"
        // with apply(), so the next read takes the String branch.
        return stored.toString().also { prefs.edit().putString(key, it).apply() }
    }
    override fun SharedPreferences.Editor.write(key: String, value: String) { putString(key, value) }
}

/** Reads [defaultValue] while the key is unset; writing null removes the key. */
class StringWithDefaultPref(
    private val prefs: SharedPreferences,
    private val name: String?,
    private val defaultValue: String,
) {
    /**
     * The elvis keeps the result non-null for Kotlin's typing even if getString hands back null.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String =
        prefs.getString(name ?: property.name, defaultValue) ?: defaultValue

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        val key = name ?: property.name
        // Unlike PrefDelegate, this always commits and has no apply option.
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.commit()
    }
}

class StringSetPreference(prefs: SharedPreferences, name: String? = null) : PrefDelegate<Set<String>?>(prefs, name) {
    /**
     * toSet() gives callers their own copy rather than the set that SharedPreferences returned.
     */
    override fun read(prefs: SharedPreferences, key: String): Set<String>? = prefs.getStringSet(key, null)?.toSet()
    override fun SharedPreferences.Editor.write(key: String, value: Set<String>) { putStringSet(key, value) }
}

fun booleanPref(prefs: SharedPreferences, defaultValue: Boolean = false, name: String? = null): ReadWriteProperty<Any?, Boolean> =
    BooleanPref(prefs, defaultValue, name)

/**
 * Without this JvmName, the extension and the top-level booleanPref above would compile to the
 * same static signature, booleanPref(SharedPreferences, boolean, String), and clash.
 */
@JvmName("booleanPrefOf")
fun SharedPreferences.booleanPref(defValue: Boolean = false, key: String? = null): ReadWriteProperty<Any?, Boolean> =
    BooleanPref(this, defValue, key)

fun nullableBooleanPref(prefs: SharedPreferences, name: String? = null): ReadWriteProperty<Any?, Boolean?> =
    NullableBooleanPreference(prefs, name)

/**
 * The argument order differs: name comes before defaultValue here, the reverse of IntPref's
 * constructor.
 */
fun intPref(prefs: SharedPreferences, name: String? = null, defaultValue: Int = 0): ReadWriteProperty<Any?, Int> =
    IntPref(prefs, defaultValue, name)

fun nullableIntPref(prefs: SharedPreferences, name: String? = null): ReadWriteProperty<Any?, Int?> =
    NullableIntPref(prefs, name)

/**
 * Renamed on the JVM for the same reason as booleanPrefOf; it would otherwise clash with
 * nullableIntPref(SharedPreferences, String).
 */
@JvmName("nullableIntPrefOf")
fun SharedPreferences.nullableIntPref(key: String? = null): ReadWriteProperty<Any?, Int?> = NullableIntPref(this, key)

fun nullableLongPref(prefs: SharedPreferences, name: String? = null): ReadWriteProperty<Any?, Long?> =
    NullableLongPref(prefs, name)

fun stringPref(prefs: SharedPreferences, name: String? = null, migrate: Boolean = false): ReadWriteProperty<Any?, String?> =
    StringPref(prefs, name, migrate)

/** As [stringPref], but writes go to disk in the background (apply). */
fun stringPrefAsync(prefs: SharedPreferences, name: String? = null, migrate: Boolean = false): ReadWriteProperty<Any?, String?> =
    StringPref(prefs, name, migrate, commit = false)

/**
 * Extension form of stringPref, with migration off and committed writes.
 */
fun SharedPreferences.stringPreference(key: String? = null): ReadWriteProperty<Any?, String?> =
    StringPref(this, key, migrate = false)

fun stringWithDefaultPref(prefs: SharedPreferences, name: String? = null, defaultValue: String = ""): StringWithDefaultPref =
    StringWithDefaultPref(prefs, name, defaultValue)
