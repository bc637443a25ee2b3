package conversations;

/** The direct-messages screen, as the Direct tab makes it. */
public class ConversationsFragment extends androidx.fragment.app.v_2 {
    public static final Companion Companion = new Companion();

    public common.ViewModelFactory viewModelFactory;

    /** The statics of the screen. */
    public static final class Companion {
        private Companion() {
        }
    }
}
