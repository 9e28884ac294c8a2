/*
 * Self-typed builder whose registerEncoder pairs a class with an encoder callback and returns the
 * concrete builder for chaining.
 */
package encoderconfig;

import encoders.AriCallback;

public interface ConfigBuilder<T extends ConfigBuilder<T>> {
	<U> T registerEncoder(Class<U> objectClass, AriCallback<? super U> encoder);
}
