package drawer;

/** An item of the navigation drawer, as the drawer helpers of t0_2 take it. */
public interface DrawerItem {
}
