package drawerbase;

/** A drawer item (the drawer library's primary item) that holds a value, which the drawer helpers of MapperLambda read. */
public class BaseDrawerItem extends com.mikepenz.materialdrawer.model.PrimaryDrawerItem implements drawer.DrawerItem {
    public Object value;
}
