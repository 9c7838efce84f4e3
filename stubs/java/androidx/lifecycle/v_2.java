package androidx.lifecycle;

/** Stand-in for Lifecycle's ViewModel: the base class; nothing here calls more of it. */
public abstract class v_2 {
}
