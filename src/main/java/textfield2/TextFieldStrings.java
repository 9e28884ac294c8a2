package textfield2;

/**
 * String resource ids of the text fields, copied from R.string when the class initializes.
 */
public final class TextFieldStrings {

  public static int zero_currency_value_hint;
  public static int zero_whole_currency_value_hint;

  static {
      zero_currency_value_hint = R.string.zero_currency_value_hint;
      zero_whole_currency_value_hint = R.string.zero_whole_currency_value_hint;
  }

  private TextFieldStrings() {
  }
}
