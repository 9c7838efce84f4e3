/*
 * Declares a ViewModel holding one observable text value of type o<String>.
 */
package app.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o;

public final class TextViewModel extends ViewModel {
    public o<String> text = new o<>();
}
