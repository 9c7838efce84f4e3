package androidx.navigation;

import java.util.Iterator;

/** Stand-in for NavGraph's iterator over its children. */
public final class k$a implements Iterator<j_2> {
    private final Iterator<j_2> children;

    public k$a(k graph) {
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
