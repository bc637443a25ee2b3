package drawer;

/** An entry of the navigation drawer, as the drawer helpers of MapperLambda hand it on. */
public interface DrawerEntry {
}
