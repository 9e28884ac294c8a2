/*
 * Five named int values held in public static non-final fields, each readable and reassignable
 * from anywhere.
 */
package app.resources8;

public final class ArrayResIds {
    public static int canada_provinces_codes = 2130903042;

    public static int canada_provinces_names = 2130903043;

    public static int uk_provinces_codes = 2130903061;

    public static int usa_states_code = 2130903062;

    public static int usa_states_names = 2130903063;
}
