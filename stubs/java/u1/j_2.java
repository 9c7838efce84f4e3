package u1;

/** Stand-in for the ads SDK's LoadAdError: no load fails here, so none is made. */
public class j_2 {
}
