package m7;

import java.util.ArrayList;

/** Stand-in for Play's task implementation (obfuscated m7.w): completes once, then tells its listeners. */
public class w_2 extends i_2 {
    public boolean complete;
    public boolean success;
    public Object result;
    public final ArrayList<d_2> listeners = new ArrayList<>();

    @Override
    public boolean m() {
        return success;
    }

    @Override
    public Object i() {
        return result;
    }

    /** Adds a completion listener; runs it at once when already complete. */
    @Override
    public w_2 o(d_2 listener) {
        if (complete) {
            listener.f(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task with the given outcome. */
    public void c(boolean ok, Object value) {
        complete = true;
        success = ok;
        result = value;
        for (d_2 listener : listeners) {
            listener.f(this);
        }
        listeners.clear();
    }
}
