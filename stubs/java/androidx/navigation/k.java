package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Navigation's NavGraph: a destination that holds others. */
public class k extends j_2 {
    /** The start destination's id. */
    public int r;
    public final List<j_2> nodes = new ArrayList<>();
}
