package z2;

/** Stand-in for the ads SDK's threading flags a and b: both off here. */
public final class fr {
    public static final fr a = new fr();
    public static final fr b = new fr();

    public Object e() {
        return Boolean.FALSE;
    }
}
