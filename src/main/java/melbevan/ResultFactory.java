/*
 * Zero-argument function whose result depends on kind: 0 and 1 yield Unit, and any other value
 * yields a StateHolder.
 */
package melbevan;

import app.gardaro.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultFactory implements Function0 {
	public final int kind;

	public ResultFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		Object state1;
		switch (this.kind) {
			case 0:
				state1 = Unit.INSTANCE;
				return state1;

			case 1:
				state1 = Unit.INSTANCE;
				return state1;
		}

		// For example, a kind of 2 or -1 reaches this line, and each such call makes a fresh
		// holder.
		StateHolder state = new StateHolder<>();
		return state;
	}
}
