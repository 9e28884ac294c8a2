/*
 * Appends date, service, event type and message to the builder back to back, with no separators. A
 * null argument appends as "null".
 */
package com.eldarix.pelvofen.network.activities;

import java.util.Date;

public final class ActivityLogFormatter {
  public static void appendActivity(StringBuilder sb, Date date, String service, String eventType,
      String message) {
    sb.append(date);
    sb.append(service);
    sb.append(eventType);
    sb.append(message);
  }
}
