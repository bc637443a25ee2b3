package drawerstyle;

/** The drawer library's styleable indices that the account header colours read. */
public final class DrawerStyleable {
    public static final int AccountHeaderView_materialDrawerHeaderSelectionText =
            com.mikepenz.materialdrawer.R.styleable.AccountHeaderView_materialDrawerHeaderSelectionText;
    public static final int AccountHeaderView_materialDrawerHeaderSelectionSubtext =
            com.mikepenz.materialdrawer.R.styleable.AccountHeaderView_materialDrawerHeaderSelectionSubtext;

    private DrawerStyleable() {
    }
}
