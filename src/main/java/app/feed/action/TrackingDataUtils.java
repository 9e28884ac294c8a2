/*
 * Returns (trackingData.hashCode() + i) * i2, with int overflow wrapping; a null trackingData
 * throws.
 */
package app.feed.action;

import com.eldarix.shopping.network.api.merchantdetails.TrackingData;

public final class TrackingDataUtils {
	public static final int hashCombine(TrackingData trackingData, int i, int i2) {
		return (trackingData.hashCode()+ i) * i2;
	}

}
