/*
 * Holds the PasscodeInput styleable array and each attribute's index in it.
 */
package actions;

public final class PasscodeStyleable {

    public static int PasscodeInput_passcodeEmptyColor;
    public static int PasscodeInput_passcodeFilledColor;
    public static int PasscodeInput_passcodeIndicatorSrc;
    public static int PasscodeInput_passcodeLength;
    public static int[] PasscodeInput;

    static {
        // PasscodeInput_passcodeEmptyColor keeps Java's default 0, which is its position in the
        // array below; the other three match positions 1 to 3.
        PasscodeInput_passcodeFilledColor = 1;
        PasscodeInput_passcodeIndicatorSrc = 2;
        PasscodeInput_passcodeLength = 3;
        PasscodeInput = new int[]{R.attr.passcodeEmptyColor, R.attr.passcodeFilledColor, R.attr.passcodeIndicatorSrc, R.attr.passcodeLength};
    }
}
