/*
 * Holds a singleton INSTANCE and a static int code of 10; loading the class also initializes
 * Region.
 */
package app.locale;

import app.input2.Locales.Region;

import org.jetbrains.annotations.NotNull;

public final class UkLanguageCodes 
{
	@NotNull
	public static final UkLanguageCodes INSTANCE;
	public static final int code;

	static {
		INSTANCE = new UkLanguageCodes();
		Region country = Region.UK;
		code = 10;
	}
}
