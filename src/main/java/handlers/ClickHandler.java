package handlers;

import android.view.View;

import brivifen.BriviFen;

import packlist.PackAdapter;

/**
 * Undo of a pack's removal: the posted removal is dropped and the list shows the pack again. kind
 * is the tag of a merged class (22 here).
 */
public final class ClickHandler implements View.OnClickListener {
    public final BriviFen pack;
    public final PackAdapter holder;

    public ClickHandler(BriviFen pack, int kind, PackAdapter holder) {
        this.pack = pack;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.pack.handler != null) {
            this.pack.handler.removeCallbacks(this.pack.pendingRemoval);
        }
        this.pack.pendingRemoval = null;
        this.holder.showStore();
    }
}
