/*
 * Loads a widget's text as a background Runnable and hands it to its WidgetManager. It first tries
 * a downloaded copy stored under filesDir/widgets with the widget's title as the file name. That
 * copy is kept only if it contains the widget type's validator string. Otherwise it reads the
 * bundled asset with the same title. The result, which is null if both reads fail, is stored on
 * the manager and then dispatched.
 */
package com.quatalor.browsersdk.model

import app.autofill.FillrSdk
import com.eldarix.central.RootActivity
import util.FileUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class WidgetLoader constructor(val widget: WidgetManager, val activity: RootActivity) : Runnable {
    override fun run() {
        FillrSdk.getInstance()
        var serviceText: String? = null
        val context = activity
        var input: InputStream? = null
        var br: BufferedReader? = null
        val w: WidgetDescriptorModel = widget.config

        val widgetTitle = w.title
        //read updated widgets if any first, if not fallback to local copies
        try {
            val widgetDirectory = File(context.filesDir, "widgets")
            val widgetFile = File(widgetDirectory, widgetTitle)
            if (widgetFile.exists()) {
                serviceText = FileUtils.readToString(widgetFile)
            }
        } catch (e: Exception) {
            val logger = FillrSdk.getInstance().logger
        }

        // debug logging: only the message and the logger lookup remain
        val readingMessage = "Reading Remotely Updated Local Widget " + w.widgetType.toString()
        val readingLogger = FillrSdk.getInstance().logger

        // For example, a downloaded file that exists but lacks the validator substring is
        // discarded, and the asset copy replaces it.
        if (serviceText == null || !serviceText.contains(w.widgetType.validator)) {
            try {
                val sb = StringBuilder()
                input = context.assets.open(w.title)
                br = BufferedReader(InputStreamReader(input, "UTF-8"))
                var temp: String?
                while ((br!!.readLine().also { temp = it }) != null) {
                    sb.append(temp)
                }
                br!!.close()
                serviceText = sb.toString()
            } catch (e: java.lang.Exception) {
                // A missing or unreadable asset yields null, and that null is still stored and
                // dispatched.
                serviceText = null
            } finally {
                // Both streams are closed here regardless of outcome; a close error is caught so
                // it cannot escape run.
                try {
                    input?.close()
                    br?.close()
                } catch (ignore: IOException) {
                    val closeMessage = "Could not load the widget"
                    val closeLogger = FillrSdk.getInstance().logger
                }
            }
        } else {
            val successMessage = "Successfully read remotely updated local widget $serviceText"
            val successLogger = FillrSdk.getInstance().logger
        }
        // The text is cached before dispatchLifeCycle runs, so cachedWidget already holds the same
        // value (or null) during dispatch.
        widget.cachedWidget = serviceText
        widget.dispatchLifeCycle(serviceText)
    }
}
