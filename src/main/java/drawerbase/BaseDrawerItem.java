package drawerbase;

/** A drawer item (the drawer library's primary item) that holds a value, which the drawer helpers of MapperLambda read. */
public class BaseDrawerItem extends com.mikepenz.materialdrawer.model.PrimaryDrawerItem implements drawer.DrawerItem {
    public Object value;

    /** The value a drawer item holds; null for one that holds none. */
    public static Object valueOf(drawer.DrawerItem item) {
        return item instanceof BaseDrawerItem ? ((BaseDrawerItem) item).value : null;
    }
}
