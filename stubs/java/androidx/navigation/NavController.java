package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Navigation's NavController: the graph, its back stack and the screen its host shows. */
public class NavController {
    static final String APP = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Told of each new current destination. */
    public interface OnDestinationChangedListener {
        void a(NavController controller, j_2 destination);
    }

    public final Context a_4;
    /** The activity, when the context is one. */
    public final Activity b;
    /** The graph. */
    public final k d;
    private final ViewGroup host;
    private final ArrayDeque<j_2> backStack = new ArrayDeque<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private final Map<Integer, j_2> destinations = new HashMap<>();

    NavController(ViewGroup host, int graphId) {
        this.host = host;
        a_4 = host.getContext();
        b = a_4 instanceof Activity ? (Activity) a_4 : null;
        try {
            d = parse(a_4.getResources().getXml(graphId));
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read the navigation graph", e);
        }
        navigate(d.r);
    }

    /** Reads the graph: a navigation element holds the destinations inside it. */
    private k parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
        ArrayDeque<k> open = new ArrayDeque<>();
        k root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            boolean graph = "navigation".equals(parser.getName());
            if (event == XmlPullParser.END_TAG && graph) {
                root = open.pop();
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            j_2 node = graph ? new k() : new j_2();
            node.k = parser.getAttributeResourceValue(ANDROID, "id", 0);
            node.label = parser.getAttributeValue(ANDROID, "label");
            node.layout = parser.getAttributeResourceValue(APP, "layout", 0);
            destinations.put(node.k, node);
            node.j = open.peek();
            if (node.j != null) {
                node.j.nodes.add(node);
            }
            if (graph) {
                ((k) node).r = parser.getAttributeResourceValue(APP, "startDestination", 0);
                open.push((k) node);
            }
        }
        return root;
    }

    /** The current destination. */
    public j_2 d() {
        return backStack.peek();
    }

    /** How many entries the back stack holds. */
    public int e() {
        return backStack.size();
    }

    /** Navigate up: pops one entry when there are several. */
    public boolean h() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.pop();
        show();
        return true;
    }

    /** Adds a listener and tells it the current destination at once. */
    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.a(this, d());
    }

    /** Pops back to the start destination, then puts the target on top of it. */
    public void navigate(int id) {
        j_2 target = destinations.get(id);
        if (target == null) {
            throw new IllegalArgumentException("Navigation destination " + j_2.j(a_4, id)
                    + " cannot be found in the navigation graph " + d);
        }
        while (backStack.size() > 1) {
            backStack.pop();
        }
        if (backStack.peek() != target) {
            backStack.push(target);
        }
        show();
    }

    private void show() {
        j_2 current = d();
        host.removeAllViews();
        LayoutInflater.from(a_4).inflate(current.layout, host, true);
        for (OnDestinationChangedListener listener : listeners) {
            listener.a(this, current);
        }
    }
}
