package androidx.lifecycle;

/** Stand-in for Lifecycle's MutableLiveData: a live value; nothing here reads or sets it yet. */
public class o<T> {
}
