package d2;

/** Stand-in for the ads SDK's load and full-screen callbacks: each hook does nothing until overridden. */
public abstract class b_2 {
    /** The full-screen ad was dismissed. */
    public void b() {
    }

    /** The load failed. */
    public void c(u1.j_2 loadAdError) {
    }

    /** The ad loaded. */
    public void d(Object ad) {
    }
}
