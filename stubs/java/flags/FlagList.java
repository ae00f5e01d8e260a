package flags;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a library's list of registered flags. */
public class FlagList {
    public static final List items = new ArrayList();
}
