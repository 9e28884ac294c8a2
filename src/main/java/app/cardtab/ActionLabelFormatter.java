package app.cardtab;

import app.data.providers.DeepLinkAction;

/**
 * Joins a prefix, a deep link action and a suffix into one string.
 */
public final class ActionLabelFormatter {

    /**
     * action is appended through its toString, and a null action as "null". A null prefix throws
     * NullPointerException.
     */
    public static String format(String startsWithString, DeepLinkAction action, String endsWithString) {
        return new StringBuilder(startsWithString).append(action).append(endsWithString).toString();
    }
}
