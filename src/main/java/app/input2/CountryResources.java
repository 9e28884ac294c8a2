/*
 * Static int identifiers for three country names and two language names, read elsewhere by field
 * name.
 */
package app.input2;

public final class CountryResources {
    public static int country_canada = 2131952310;
    public static int country_uk = 2131952312;
    public static int country_usa = 2131952313;
    public static int language_english = 2131952722;
    public static int language_french = 2131952723;
}
