package a2;

/** Stand-in for the ads SDK's flag holder: d.c gives a flag's value by key. */
public final class m_2 {
    public static final m_2 d = new m_2();
    public final Flags c = new Flags();

    public static final class Flags {
        /** No flag server is reached here, so every flag is off. */
        public Object a(String key) {
            return Boolean.FALSE;
        }
    }
}
