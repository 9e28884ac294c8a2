/*
 * Holds a singleton INSTANCE and a static int code of 11; loading the class also initializes
 * Region.
 */
package app.locale;

import app.input2.Locales.Region;

import org.jetbrains.annotations.NotNull;

public final class UkCountryCodes {
	@NotNull
	public static final UkCountryCodes INSTANCE;
	public static final int code;

	static {
		INSTANCE = new UkCountryCodes();
		Region country = Region.UK;
		code = 11;
	}
}
