package text;

public final class AppendHelper {
    private AppendHelper() {
    }

    /** Appends the value and then the suffix to the builder (a generated toString's tail) and returns its text. */
    public static String appendAndBuild(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }
}
