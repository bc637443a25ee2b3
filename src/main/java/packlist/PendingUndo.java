package packlist;

/**
 * A list showing a pack, registered on the pack so that its removal reaches the list.
 */
public final class PendingUndo {
    public final PackAdapter holder;

    public PendingUndo(PackAdapter holder) {
        this.holder = holder;
    }
}
