/*
 * Runs the wipe in a fixed order: each Clearable is cleared, then each top-level entry in the data
 * directory is deleted recursively, and then the user id relay receives a value.
 */
package datacleanup

import io.reactivex.rxjava3.functions.Action

class ClearDataAction(
    private val cleaner: AppDataCleaner
) : Action {
    override fun run() {
        for (clearable in cleaner.clearableDataList) {
            clearable.clear()
        }
        val dataDir = cleaner.dataDirectory
        if (dataDir.exists() && dataDir.isDirectory) {
            // listFiles() can return null, and falling back to an empty array skips deletion in
            // that case.
            val files = dataDir.listFiles() ?: emptyArray()
            for (item in files) {
                if (!item.deleteRecursively()) item.toString()
            }
        }
        cleaner.userIdHolder.emit("")
    }
}
