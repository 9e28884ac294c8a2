/*
 * Appends error2 and then s to the caller's builder and returns its whole content, including any
 * earlier text.
 */
package affirm.state;

public final class StringAppender {
	public static final java.lang.String appendPair(java.lang.StringBuilder builder, app.network.result.ApiResult.NetworkError error2, java.lang.String s) {
		java.lang.String result = builder.append(error2).append(s).toString();
		return result;
	}
}
