/*
 * Saves widget HTML to a file in the background and reports the result on the main thread. The
 * first parameter is written only when it is non-empty and contains the widget type's validator
 * text. It goes into a widgets folder under the SDK activity's files directory through an
 * AtomicFileWriter: the bytes go to the writer's new file, which is then renamed over the base
 * file. Every failure path returns false, and onPostExecute maps the result to the listener's
 * success or failure call.
 */
package com.quatalor.browsersdk.model

import android.os.AsyncTask
import app.autofill.FillrSdk
import io.sentry.android.core.SentryLogcatAdapter
import app.pool.AtomicFileWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WidgetSaveTask(
    val type: WidgetManager.WidgetType,
    val fileName: String
) : AsyncTask<String, Void, Boolean>() {

    interface SaveCallback {
        fun onSaved()
        fun onFailed()
    }

    /**
     * Read only in onPostExecute, so it must be set before the task finishes; while it is null the
     * result is dropped.
     */
    var listener: WidgetSaveListener? = null

    override fun doInBackground(vararg params: String?): Boolean {
        if (params.isNotEmpty()) {
            val html = params[0]
            // Null, empty or validator-less HTML returns false without touching storage.
            if (!html.isNullOrEmpty() && html.contains(type.validator)) {
                val activity = FillrSdk.getInstance().activity
                // Without an SDK activity there is no files directory to write to, so the task
                // ends with false.
                if (activity != null) {
                    var writer: AtomicFileWriter? = null
                    var stream: FileOutputStream? = null
                    try {
                        val availableStorage = activity.filesDir.freeSpace
                        val name = fileName;
                        // Refuses to write when under 2 MiB (1024 * 1024 * 2 = 2,097,152 bytes) is
                        // free.
                        if (availableStorage < 1024 * 1024 * 2) {
                            // "Could not save widget $name": the SDK's log call does nothing here
                            FillrSdk.getInstance().sdkConfig
                            return false
                        }
                        val dir = File(activity.filesDir, "widgets")
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        // Saving again with the same fileName replaces the earlier widget once the
                        // rename runs.
                        val file: File = File(dir, name)
                        writer = AtomicFileWriter(file)
                        stream = writer.startWrite()
                        stream.write(html.toByteArray(Charsets.UTF_8))
                        // Commit the atomic write: sync, close, then move the new file over the base file
                        val synced = try {
                            stream.fd.sync()
                            true
                        } catch (e: IOException) {
                            false
                        }
                        // A failed sync or close is only logged, so the rename below still runs.
                        if (!synced) {
                            SentryLogcatAdapter.e("AtomicFile", "Failed to sync file output stream")
                        }
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            SentryLogcatAdapter.e("AtomicFile", "Failed to close file output stream", e)
                        }
                        AtomicFileWriter.rename(writer.newFile, writer.baseFile)
                        // "Successfully saved widget - file name $name": the SDK's log call does nothing here
                        FillrSdk.getInstance().sdkConfig
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // "Could not save widget folder ${e.message}": the SDK's log call does nothing here
                        FillrSdk.getInstance().sdkConfig
                        // Abort the atomic write and drop the partially written file
                        if (writer != null && stream != null) {
                            // Cleanup runs only after startWrite has returned a stream, and each
                            // step logs its own failure without stopping the next.
                            try {
                                stream.fd.sync()
                            } catch (e1: IOException) {
                                SentryLogcatAdapter.e("AtomicFile", "Failed to sync file output stream")
                            }
                            try {
                                stream.close()
                            } catch (e1: IOException) {
                                SentryLogcatAdapter.e("AtomicFile", "Failed to close file output stream", e1)
                            }
                            val newFile = writer.newFile
                            if (!newFile.delete()) {
                                SentryLogcatAdapter.e("AtomicFile", "Failed to delete new file $newFile")
                            }
                        }
                    }
                    // Reached only through the catch, because the success path has already
                    // returned true.
                    return false
                }
            }
        }
        return false
    }

    /**
     * Runs on the main thread with the value that doInBackground returned.
     */
    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        listener?.let {
            if (result) {
                it.onWidgetSaved()
            } else {
                it.onWidgetSaveFailed()
            }
        }
    }
}
