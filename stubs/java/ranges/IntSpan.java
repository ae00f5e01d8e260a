package ranges;

/** Stands in for Kotlin's kotlin.ranges.IntRange: the inclusive range first..last. */
public class IntSpan {
    public static final IntSpan EMPTY = new IntSpan(1, 0);
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
