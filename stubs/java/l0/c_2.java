package l0;

/** Stand-in for the customview library's Openable: a drawer that opens and closes. */
public interface c_2 {
    /** Opens it. */
    void a();

    /** Closes it. */
    void b();
}
