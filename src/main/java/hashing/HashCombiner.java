package hashing;

/** One step of a generated hashCode: folds a boolean field into the running hash. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int result, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }
}
