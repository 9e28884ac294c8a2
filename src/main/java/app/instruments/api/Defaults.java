/*
 * Holds one int that is computed at class initialisation from DateUtilsKt.minutesToMillis(1) and
 * narrowed by a cast.
 */
package app.instruments.api;

import datetime.DateUtilsKt;

public final class Defaults {
	public static final int defaultValue;

	static {
		defaultValue = (int)DateUtilsKt.minutesToMillis(1);
	}

}
