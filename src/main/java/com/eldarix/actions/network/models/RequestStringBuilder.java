/*
 * Joins five values in argument order into a new StringBuilder, returned unfinished for further
 * appends; the int goes in as decimal digits.
 */
package com.eldarix.actions.network.models;

public final class RequestStringBuilder {
  public static StringBuilder appendParts(String email, int salt, String id, String in, String
      email1){
    StringBuilder stringBuilder = new StringBuilder(email)
        .append(salt)
        .append(id)
        .append(in)
        .append(email1);
    return stringBuilder;
  }
}
