package app.ui;

/**
 * An optional value: holds one item, or null when there is none (no journey selected, no guide
 * found). Two results are equal when their values are.
 */
public final class OnboardingResult<T> {
    public final T value;

    public OnboardingResult(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingResult)) {
            return false;
        }
        Object otherValue = ((OnboardingResult<?>) other).value;
        return this.value == null ? otherValue == null : this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "OnboardingResult(value=" + this.value + ")";
    }
}
