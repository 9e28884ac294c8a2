/*
 * Computes 4000-character slices of a message under the GENERAL log category, and defines the log
 * categories with their logcat ids.
 */
package net.nordedex;

public final class PopLogger {
    public static void logChunked(Object obj, String info) {
        LogCategory general = LogCategory.GENERAL;
        int length = info.length();
        // Only messages over 4000 characters are sliced: for 9500 characters length2 is 2, so
        // slices 0-4000, 4000-8000 and 8000-9500 are taken, the last through substring(max).
        if (length > 4000) {
            int length2 = info.length() / 4000;
            for (int chunkCount = 0; chunkCount <= length2; chunkCount++) {
                int max = chunkCount * 4000;
                general.getLogcatId();
                if ((chunkCount + 1) * 4000 >= info.length()) {
                    info.substring(max);
                } else {
                    info.substring(max, (chunkCount + 1) * 4000);
                }
            }
            return;
        }
        general.getLogcatId();
    }

    public enum LogCategory {
        GENERAL("pop_generic"),
        API("pop_api"),
        CHANGE_OF_DETAILS("chage_of_detail"),
        SYS_TIME("sys_time");
        
        String logcatId;

        public String getLogcatId() {
            return this.logcatId;
        }

        private LogCategory(String id2) {
            this.logcatId = id2;
        }
    }
}
