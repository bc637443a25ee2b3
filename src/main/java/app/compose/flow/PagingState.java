/*
 * Immutable snapshot of the loaded pages, an optional anchor position, the config and the leading
 * placeholder count, with value equality over all four.
 */
package app.compose.flow;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final PagingConfig config;
    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PagingConfig config, int leadingPlaceholderCount) {
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    @Override public final boolean equals(Object o) {
        if (!(o instanceof PagingState)) return false;
        PagingState that = (PagingState) o;
        // Pages and config are compared with equals, and the anchor comparison is null-safe, so
        // two null anchors match.
        return Intrinsics.areEqual(pages, that.pages)
                && Intrinsics.areEqual(anchorPosition, that.anchorPosition)
                && Intrinsics.areEqual(config, that.config)
                && leadingPlaceholderCount == that.leadingPlaceholderCount;
    }

    @Override public final int hashCode() {
        // The fields are summed without multipliers; e.g. pages hashing to 10, anchor 3, config 7
        // and 2 placeholders give 22, and a null anchor adds 0.
        int result = pages.hashCode();
        result = result + (anchorPosition != null ? anchorPosition.hashCode() : 0);
        return config.hashCode() + result + leadingPlaceholderCount;
    }

    @Override public final String toString() {
        return "PagingState(pages=" + pages
                + ", anchorPosition=" + anchorPosition
                + ", config=" + config
                + ", leadingPlaceholderCount=" + leadingPlaceholderCount + ')';
    }
}
