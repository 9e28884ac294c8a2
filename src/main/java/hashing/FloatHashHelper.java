package hashing;

/** One step of a generated hashCode: folds a float field into the running hash. */
public final class FloatHashHelper {
    private FloatHashHelper() {
    }

    public static int combine(float value, int result, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }
}
