package m7;

/** Stand-in for Play's Tasks helper (obfuscated m7.l): e(value) gives a task already completed with it. */
public final class l_2 {
    public static w_2 e(Object value) {
        w_2 task = new w_2();
        task.c(true, value);
        return task;
    }
}
