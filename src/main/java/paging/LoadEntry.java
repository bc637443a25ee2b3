package paging;

import app.compose.flow.LoadType;

/** A load waiting to run: its type and the paging state it starts from. */
public final class LoadEntry {
    public final LoadType type;
    public final Object state;

    public LoadEntry(LoadType type, Object state) {
        this.type = type;
        this.state = state;
    }
}
