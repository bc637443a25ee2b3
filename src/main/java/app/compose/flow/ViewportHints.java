package app.compose.flow;

/** Which of two viewport hints a pager keeps for an end it fills. */
public final class ViewportHints {
    private ViewportHints() {
    }

    /**
     * Whether the hint takes the place of the previous one for the end that the load type fills
     * (ViewportHint.shouldPrioritizeOver): a hint from a read item over one that is not, then a
     * hint from another page state (other first or last page), then one with fewer items shown
     * beyond its anchor there.
     */
    public static boolean shouldPrioritizeOver(ViewportHint hint, ViewportHint previous, LoadType loadType) {
        if (hint instanceof AccessHint != previous instanceof AccessHint) {
            return hint instanceof AccessHint;
        }
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst
                || hint.originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        return beyondAnchor(previous, loadType) > beyondAnchor(hint, loadType);
    }

    private static int beyondAnchor(ViewportHint hint, LoadType loadType) {
        if (loadType == LoadType.REFRESH) {
            throw new IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH");
        }
        return loadType == LoadType.PREPEND ? hint.presentedItemsBefore : hint.presentedItemsAfter;
    }
}
