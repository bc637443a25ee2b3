package androidx.emoji2.text;

import android.content.Context;

import brivifen.BriviFen;

import packlist.PendingUndo;

import packstore.PackStore;

/**
 * The deferred removal of a pack: removes its file, then the lists showing it show the store again.
 * kind is the tag of a merged class (3 here).
 */
public final class o_2 implements Runnable {
    public final BriviFen pack;
    public final Context context;
    public final PackStore store;

    public o_2(BriviFen pack, Context context, PackStore store, int kind) {
        this.pack = pack;
        this.context = context;
        this.store = store;
    }

    @Override
    public void run() {
        this.pack.pendingRemoval = null;
        this.pack.removeFrom(this.context, this.store);
        for (Object entry : this.pack.pendingUndo) {
            ((PendingUndo) entry).holder.showStore();
        }
    }
}
