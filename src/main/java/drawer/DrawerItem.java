package drawer;

/** An item of the navigation drawer, as the drawer helpers of MapperLambda take it. */
public interface DrawerItem {
}
