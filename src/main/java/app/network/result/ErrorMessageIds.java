package app.network.result;

/**
 * Mirrors two R.string entries under the same names as static, non-final int fields.
 */
public final class ErrorMessageIds {

    public static int no_internet_error_message = R.string.no_internet_error_message;
    public static int unknown_error_message = R.string.unknown_error_message;
}
