package z2;

/** Stand-in for the ads SDK's mediation adapter creator: no adapters run here. */
public final class dz {
}
