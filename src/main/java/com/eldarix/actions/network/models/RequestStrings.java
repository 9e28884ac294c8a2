/*
 * Concatenates five values in argument order into one String; the Boolean is written as true,
 * false or null.
 */
package com.eldarix.actions.network.models;

public final class RequestStrings {

  public static String join(String email, String salt, String id, Boolean in, String email1) {
    return new StringBuilder(email)
        .append(salt)
        .append(id)
        .append(in)
        .append(email1).toString();
  }
}
