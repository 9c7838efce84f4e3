package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Navigation's NavGraph: a destination that holds others. */
public class k extends j_2 {
    /** The start destination's id. */
    public int r;
    public final List<j_2> nodes = new ArrayList<>();

    /** The graph's iterator over its children. */
    public static final class a implements Iterator<j_2> {
        private final Iterator<j_2> children;

        public a(k graph) {
            children = graph.nodes.iterator();
        }

        @Override
        public boolean hasNext() {
            return children.hasNext();
        }

        @Override
        public j_2 next() {
            return children.next();
        }
    }
}
