package drawer;

/** An entry of the navigation drawer, as the drawer helpers of t0_2 hand it on. */
public interface DrawerEntry {
}
