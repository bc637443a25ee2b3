package timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline screen, as the tabs make it: its arguments say which timeline (KIND: 0 home, 1 local,
 * 2 federated, 3 a list, 4 hashtags), the list's ID or the TAGS, and whether it streams.
 */
public class TimelineFragment extends androidx.fragment.app.v_2 {
    public static final String KIND = "kind";
    public static final String ID = "id";
    public static final String TAGS = "hashtags";
    public static final String STREAMING = "enableStreaming";

    public common.ViewModelFactory viewModelFactory;

    /** The hashtag timeline of these tags. */
    public static TimelineFragment newHashtagInstance(List<String> tags) {
        TimelineFragment fragment = new TimelineFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt(KIND, 4);
        arguments.putStringArrayList(TAGS, new ArrayList<>(tags));
        fragment.t0(arguments);
        return fragment;
    }
}
