package settings;

/** Stands in for a library's flag holder (a supplier of flags): get() gives the flags, getValue() the flag's value. */
public class SettingHolder {
    public static final SettingHolder instance = new SettingHolder();
    public long value;

    public SettingHolder get() {
        return this;
    }

    public long getValue() {
        return value;
    }
}
