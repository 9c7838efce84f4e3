package xyz.gardevik.soundfixheadset;

import y1.b_2;

/**
 * Passed to the startup initialization in MainActivity.onCreate; completion needs no action.
 */
public final class InitializationListener implements b_2 {
    @Override
    public final void a() {
        // nothing to do once initialization completes
    }
}
