package paging;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import java.util.ArrayDeque;

import app.compose.flow.LoadType;

/**
 * A remote mediator's state: the block state of each load type (1 unblocked, 2 completed, 3 needs
 * a refresh first) and the loads waiting to run, from which it builds the load states.
 */
public final class LoadStatesBuilder {
    public final ArrayDeque<LoadEntry> entries = new ArrayDeque<>();
    private final int[] blockStates = {1, 1, 1};

    public void set(LoadType type, int blockState) {
        blockStates[type.ordinal()] = blockState;
    }

    public LoadStates build() {
        return new LoadStates(state(LoadType.REFRESH), state(LoadType.PREPEND), state(LoadType.APPEND));
    }

    // Loading while a load of the type waits and nothing blocks it; otherwise not loading, at the
    // end of pagination once a prepend or append has completed.
    private LoadState state(LoadType type) {
        int blockState = blockStates[type.ordinal()];
        for (LoadEntry entry : entries) {
            if (entry.type == type && blockState != 3) {
                return LoadState.Loading.INSTANCE;
            }
        }
        return new LoadState.NotLoading(blockState == 2 && type != LoadType.REFRESH);
    }
}
