/*
 * Returns (hash + i) * i2; for example, hash 5, i 2 and i2 31 give 217, and int overflow wraps.
 */
package app.feed.action;

public final class HashUtils {
	public static final int hashCombine(app.feed.action.ShopOriginInfo shopOriginInfo, int i, int i2) {
		return (shopOriginInfo.hashCode()+ i) * i2;
	}

}
