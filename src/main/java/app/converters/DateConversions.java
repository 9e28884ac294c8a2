/*
 * Converts between Date and epoch milliseconds without failing on null: null maps to null in each
 * direction, and otherwise getTime and new Date(long) carry the value across.
 */
package app.converters;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class DateConversions {
	@Nullable
	public static final java.lang.Long toEpochMillis(@Nullable Date date) {
		java.lang.Long result = ((null != date) ? date.getTime() : null);
		return result;
	}

	@Nullable
	public static final Date toDate(@Nullable java.lang.Long long2) {
		Date result = ((null != long2) ? new Date(long2.longValue()) : null);
		return result;
	}

}
