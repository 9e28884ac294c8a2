/*
 * Holds the clearables, data directory and user id relay that a wipe needs; clear() returns a
 * Completable that runs ClearDataAction when subscribed.
 */
package datacleanup

import app.core.Clearable
import app.rx.subjects.ValueRelay
import io.reactivex.rxjava3.core.Completable
import java.io.File

class AppDataCleaner(
    val clearableDataList: Set<@JvmSuppressWildcards Clearable>,
    val dataDirectory: File,
    val userIdHolder: ValueRelay<String>
) : DataClearer {
    override fun clear(): Completable = Completable.fromAction(ClearDataAction(this))
}
