package pickercallbacks;

/** Stand-in for the colour-picker library's callback: told each time a colour is picked on the wheel. */
public interface ColorCallback {
    void onColorCallback();
}
