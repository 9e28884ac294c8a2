/*
 * String helpers: one appends a boolean and a suffix and returns the text. The other returns a
 * builder holding prefix, first number, separator, second number and suffix.
 */
package bank;

public final class StringBuilders {

    public static String appendWithFlag(StringBuilder stringBuilder, boolean flag, String suffix) {
        stringBuilder.append(flag);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static StringBuilder buildDescription(String descriptionString, int relativeDegrees, int sensorDependent, String separator, String oppositeFacingString) {
        return new StringBuilder(descriptionString)
                .append(relativeDegrees)
                .append(separator)
                .append(sensorDependent)
                .append(oppositeFacingString);
    }
}
