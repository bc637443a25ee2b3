package drawerbase;

/** A drawer item that holds a value, which the drawer helpers of t0_2 read. */
public abstract class BaseDrawerItem implements drawer.DrawerItem {
    public Object value;
}
