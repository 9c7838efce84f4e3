package u1;

/** Stand-in for the ads SDK's AdRequest, made by its builder a_2; it carries nothing here. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
