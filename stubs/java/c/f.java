package c;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for AppCompat's AppCompatActivity: a framework Activity with a night-mode delegate. */
public class f extends Activity {
    private h_2 delegate;

    /** The delegate, made once. */
    public h_2 o() {
        if (delegate == null) {
            delegate = new h_2(this);
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        o().d();
        super.onCreate(savedInstanceState);
    }

    /** Navigate up: hands on to the framework. */
    public boolean r() {
        return super.onNavigateUp();
    }

    /** The toolbar's home button arrives here. */
    @Override
    public boolean onNavigateUp() {
        return r();
    }
}
