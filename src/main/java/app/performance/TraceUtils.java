/*
 * Static helpers for building trace text and reading the clock, plus an RxJava Consumer that logs
 * a Throwable's message as a service fetch error.
 */
package app.performance;

import formatting.DisplayValue;

import java.util.Date;

import logging.Logger;

import org.bouncycastle.crypto.CipherParameters;

public final class TraceUtils implements io.reactivex.rxjava3.functions.Consumer {

  /** Get the current time in milliseconds. */
  public static long currentTimeMillis() {
    return new Date().getTime();
  }

  public static String append(String string, DisplayValue value) {
    StringBuilder sb = new StringBuilder(string);
    // StringBuilder.append(Object) uses String.valueOf, so a null value appends the text null.
    sb.append(value);
    return sb.toString();
  }

  public static String appendClassName(String string, CipherParameters parameters) {
    // Appends the fully qualified runtime class name of parameters, not its contents; a null
    // string or null parameters throws NullPointerException.
    return string.concat(parameters.getClass().getName());
  }

  @Override public void accept(Object obj) {
    // obj must be a Throwable; a null message is logged as the text null.
    Logger.error("Service fetch error: " + ((Throwable) obj).getMessage());
  }
}
