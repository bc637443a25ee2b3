package paging;

import java.util.ArrayDeque;

import app.compose.flow.IdleState;
import app.compose.flow.LoadState;
import app.compose.flow.LoadStates;
import app.compose.flow.LoadType;

/**
 * A remote mediator's state: the block state of each load type (1 unblocked, 2 completed, 3 needs
 * a refresh first), the error of each, and the loads waiting to run, from which it builds the load
 * states.
 */
public final class LoadStatesBuilder {
    public final ArrayDeque<LoadEntry> entries = new ArrayDeque<>();
    private final int[] blockStates = {1, 1, 1};
    private final LoadState.Error[] errors = new LoadState.Error[3];

    public void set(LoadType type, int blockState) {
        blockStates[type.ordinal()] = blockState;
    }

    public void setError(LoadType type, LoadState.Error error) {
        errors[type.ordinal()] = error;
    }

    /** Drops the waiting loads of the type. */
    public void clear(LoadType type) {
        entries.removeIf(entry -> entry.type == type);
    }

    public LoadStates build() {
        return new LoadStates(state(LoadType.REFRESH), state(LoadType.PREPEND), state(LoadType.APPEND));
    }

    // The type's error if any; else loading while a load of the type waits and nothing blocks it;
    // otherwise not loading, at the end of pagination once a prepend or append has completed.
    private LoadState state(LoadType type) {
        int blockState = blockStates[type.ordinal()];
        if (errors[type.ordinal()] != null) {
            return errors[type.ordinal()];
        }
        for (LoadEntry entry : entries) {
            if (entry.type == type && blockState != 3) {
                return LoadState.Loading.INSTANCE;
            }
        }
        return new IdleState(blockState == 2 && type != LoadType.REFRESH);
    }
}
