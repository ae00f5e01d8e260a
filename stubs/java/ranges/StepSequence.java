package ranges;

/** Stands in for Kotlin's kotlin.ranges.IntProgression: first, last and step as given. */
public class StepSequence {
    public final int first;
    public final int last;
    public final int step;

    /**
     * last is kept as given, where Kotlin trims it to the last value reached (0..10 step 3 ends at
     * 9) and rejects step 0.
     */
    public StepSequence(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
