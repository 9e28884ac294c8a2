/*
 * Paged fetch contract that takes an int cursor, a page size and an optional page token and
 * returns a raw, untyped RxJava Single.
 */
package app.network.paged;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PagedRequests {
	@NotNull
	public abstract Single fetch(int  cursor, int  pageSize, @Nullable java.lang.String  pageToken);

}
