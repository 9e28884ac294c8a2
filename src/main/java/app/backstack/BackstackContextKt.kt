package app.backstack

import android.content.Context

/**
 * Throws IllegalStateException if no wrapper in the chain supplies a String for this key.
 */
@get:JvmName("requireBackstackId")
internal val Context.backstackId: String
    get() = getSystemService("Backstack.ID") as? String
        ?: error("The context is supposed to contain a backstack ID, but it does not!")

/** The id of the backstack whose page [context] belongs to; see [backstackId]. */
fun getBackstackId(context: Context): String = context.backstackId
