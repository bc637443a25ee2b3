package brivifen;

import android.content.Context;

import packlist.PendingUndo;

import packstore.PackStore;

/**
 * The deferred removal of a pack: removes its file, then the lists showing it show the store again.
 */
public final class PackRemoval implements Runnable {
    public final BriviFen pack;
    public final Context context;
    public final PackStore store;

    public PackRemoval(BriviFen pack, Context context, PackStore store) {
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
