package tabs;

import android.os.Bundle;

import java.util.List;

import functions.Mapper;

/**
 * The fragment factory of the timeline tabs, by kind: 0 home, 1 local, 2 federated, 3 a list (its
 * id the first argument); flag is the tab's "STR" flag, streaming.
 */
public final class TimelineLambda implements Mapper {
    public final int kind;
    public final boolean flag;

    public TimelineLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object apply(Object arguments) {
        List<String> list = (List<String>) arguments;
        Bundle bundle = new Bundle();
        bundle.putInt(timeline.TimelineFragment.KIND, kind);
        bundle.putString(timeline.TimelineFragment.ID, kind == 3 && !list.isEmpty() ? list.get(0) : null);
        bundle.putBoolean(timeline.TimelineFragment.STREAMING, flag);
        timeline.TimelineFragment fragment = new timeline.TimelineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
