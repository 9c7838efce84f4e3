package app.state;

import androidx.lifecycle.o;
import androidx.lifecycle.v_2;

public final class TextViewModel extends v_2 {
    /**
     * Public and not final, so callers can replace the holder itself.
     */
    public o<String> text = new o<>();
}
