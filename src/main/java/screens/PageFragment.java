package screens;

/** The notifications screen, as the Notifications tab makes it. */
public class PageFragment extends androidx.fragment.app.Fragment {
}
