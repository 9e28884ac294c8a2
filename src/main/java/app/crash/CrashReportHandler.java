/*
 * Uncaught-exception handler. It saves a crash report when any frame in the throwable's cause
 * chain belongs to a com.facebook class, then hands the crash on to the previously installed
 * handler. A separate static step uploads saved reports: it loads the report files, keeps the
 * valid ones, sorts them newest first, sends at most five and deletes the loaded reports once the
 * server reports success. The two halves share only the on-disk report store.
 */
package app.crash;

import app.crashreport.CrashAnalyzer;
import app.crashreport.CrashReportData;
import app.crashreport.CrashReportFileFilter;
import app.crashreport.CrashReportStore;
import app.request.AccountSelectionStore;
import app.settings.SdkConfig;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Static slot for an installed handler. Nothing in this class assigns it.
     */
    public static CrashReportHandler instance;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(final Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static void uploadCrashReports() {
        // When reporting is disabled in the SDK config, nothing is read, sent or deleted.
        if (SdkConfig.isReportingDisabled()) {
            return;
        }
        final File directory = CrashReportStore.getReportsDirectory();
        File[] listFiles;
        // A missing directory and a failed listing both become an empty array, so the loading loop
        // runs zero times and an empty batch is sent.
        if (directory == null) {
            listFiles = new File[0];
        }
        else {
            final File[] listFiles2 = directory.listFiles(new CrashReportFileFilter());
            listFiles = listFiles2;
            if (listFiles2 == null) {
                listFiles = new File[0];
            }
        }
        final ArrayList<CrashReportData> list = new ArrayList<CrashReportData>();
        final int length = listFiles.length;
        int i = 0;
        while (i < length) {
            final CrashReportData report = CrashReportData.Factory.load(listFiles[i]);
            // Invalid reports are never added to the list, so they are neither sent nor deleted
            // here.
            if (report.isValid()) {
                list.add(report);
            }
            ++i;
        }
        // Newest reports first; reports without a timestamp go to the front.
        Collections.sort(list, new Comparator<CrashReportData>() {
            @Override
            public int compare(final CrashReportData first, final CrashReportData second) {
                if (first.timestamp == null) {
                    return -1;
                }
                if (second.timestamp == null) {
                    return 1;
                }
                return second.timestamp.compareTo(first.timestamp);
            }
        });
        final JSONArray jsonArray = new JSONArray();
        // Caps the payload at five. For example, with eight valid reports only the five newest are
        // put into the array.
        for (int j = 0; j < list.size() && j < 5; ++j) {
            jsonArray.put(list.get(j));
        }
        CrashReportStore.sendReports("crash_reports", jsonArray, new GraphRequest.b_2() {
            @Override
            public final void a(final AccountSelectionStore response) {
                try {
                    // Deletion needs both no error and a true "success" field. A missing or
                    // non-boolean field throws a JSONException, which is swallowed, so no file is
                    // removed.
                    if (response.error == null && response.json.getBoolean("success")) {
                        for (int index = 0; list.size() > index; ++index) {
                            CrashReportStore.deleteReport(list.get(index).fileName);
                        }
                    }
                }
                catch (JSONException ex) {}
            }
        });
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        if (t != null) {
            Throwable cause = t;
            Throwable previous = null;
            outer:
            while (cause != null && cause != previous) {
                for (final StackTraceElement element : cause.getStackTrace()) {
                    // The first matching frame ends the whole search, so at most one report is
                    // saved per crash.
                    if (element.getClassName().startsWith("com.facebook")) {
                        CrashAnalyzer.analyze(t);
                        // The report is built from the original throwable t, not from the cause in
                        // which the matching frame was found.
                        final CrashReportData report = CrashReportData.Factory.fromThrowable(t, CrashReportData.Type.CrashReport);
                        if (report.isValid()) {
                            CrashReportStore.saveReport(report.fileName, report.toString());
                        }
                        break outer;
                    }
                }
                previous = cause;
                cause = cause.getCause();
            }
        }
        // Delegation runs whether or not a report was saved, and even when t is null, so the
        // default crash handling still happens.
        final Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, t);
        }
    }
}
