/*
 * Shows a copy of a PackStore's packs in a RecyclerView and turns row taps into selecting,
 * downloading, canceling and deleting packs. The rows follow the list `rows`, which showStore
 * refills from the store and removePack shortens; deletable packs reach removePack through the
 * PendingUndo registered on them. A download started from a row reports through a RowDownload,
 * which keeps its percentage in `progress` and redraws the row. A pack counts as installed when it
 * is not a RemotePack or its axes are set, and only installed packs can be selected or deleted.
 */
package packlist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes;

import brivifen.BriviFen;
import brivifen.RemotePack;

import emojibase.AbstractPack;
import emojibase.LoadListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.accelf.yuito.R;

import packstore.PackStore;

import progress.ProgressListener;

/**
 * The list of a store's packs: a row selects its pack, downloads it (showing the progress) or
 * cancels the download, and deletes it with undo.
 */
public final class PackAdapter extends RecyclerView.Adapter<PackAdapter.Row> {
    public final View view;
    public final PackStore store;
    /**
     * Progress, completion and failure callbacks are posted here, so `progress` and the adapter
     * notices change on the main thread, where binding reads them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Adapter positions index this copy, so packs added to the store later appear only after
     * showStore.
     */
    private final List<AbstractPack> rows = new ArrayList<>();
    // The percentage downloaded of each pack whose download reported progress and has not ended
    private final Map<AbstractPack, Integer> progress = new HashMap<>();

    public PackAdapter(RecyclerView view, PackStore store) {
        this.view = view;
        this.store = store;
        // Only the deletable packs present now get this adapter registered.
        for (Object pack : store.packs) {
            if (pack instanceof BriviFen) {
                ((BriviFen) pack).pendingUndo.add(new PendingUndo(this));
            }
        }
        showStore();
        view.setAdapter(this);
    }

    /** Drops pack's row. */
    public static void removePack(PackAdapter adapter, BriviFen pack) {
        // Found by equals. A pack that is not shown leaves the list untouched; a found one is
        // removed with an item-removed notice, so the rows after it shift up.
        int index = adapter.rows.indexOf(pack);
        if (index >= 0) {
            adapter.rows.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    /** Shows the store's packs again. */
    public void showStore() {
        this.rows.clear();
        this.rows.addAll(this.store.packs);
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        AbstractPack pack = this.rows.get(position);
        Context context = row.itemView.getContext();
        row.icon.setImageDrawable(pack.getIcon(context));
        row.name.setText(pack.name);
        row.description.setText(pack.description != null ? pack.description : pack.summary);
        // The highlight compares against the process-wide selected pack, so a new selection needs
        // every row rebound.
        row.itemView.setSelected(pack.equals(AbstractPack.selected));
        // For example, a RemotePack whose font file was found at start has axes set and is
        // installed; one never downloaded has null axes and shows only its load button.
        boolean installed = !(pack instanceof RemotePack) || ((RemotePack) pack).axes != null;
        // The listeners capture this bind's pack and installed flag; recycling rebinds them, so a
        // row never acts on a pack it no longer shows.
        row.itemView.setOnClickListener(v -> {
            if (installed) {
                AbstractPack.select(this.store.preferences(context), context, pack, this.store, config.EmojiPackConfig.INSTANCE, 0);
                // A full rebind moves the highlight from the old selected row to the new one.
                notifyDataSetChanged();
            }
        });
        row.delete.setVisibility(pack instanceof BriviFen && installed ? View.VISIBLE : View.GONE);
        // The existence check scans the store, not `rows`.
        row.delete.setOnClickListener(v -> BriviFen.scheduleRemoval((BriviFen) pack, context, this.handler, this.store,
                id -> hasPack((String) id)));
        row.load.setVisibility(installed ? View.GONE : View.VISIBLE);
        // No entry means no download is reporting, so the bar hides and resets to 0.
        Integer percent = this.progress.get(pack);
        row.progress.setVisibility(percent != null ? View.VISIBLE : View.GONE);
        row.progress.setProgress(percent != null ? percent : 0);
        if (pack instanceof RemotePack) {
            RemotePack remote = (RemotePack) pack;
            // A pending loadTask means a download is running, so the same button cancels it.
            row.load.setImageResource(remote.loadTask != null ? DrawableRes.ic_cancel : DrawableRes.ic_download);
            row.load.setOnClickListener(v -> {
                if (remote.loadTask != null) {
                    remote.cancelLoad();
                } else {
                    this.store.download(remote, new RowDownload(remote));
                    // download sets loadTask before it returns, so redrawing now swaps the icon to
                    // cancel.
                    notifyItemChanged(this.rows.indexOf(remote));
                }
            });
        }
    }

    /**
     * A linear scan by id over all of the store's packs; it is false when none matches, including
     * for an empty store.
     */
    private boolean hasPack(String id) {
        for (Object pack : this.store.packs) {
            if (((AbstractPack) pack).id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /** One pack's download as its row shows it; the download's thread reports it through handler. */
    private final class RowDownload implements LoadListener, ProgressListener {
        private final RemotePack pack;
        private boolean canceled;

        RowDownload(RemotePack pack) {
            this.pack = pack;
        }

        private void show(Integer percent) {
            if (percent != null) {
                progress.put(this.pack, percent);
            } else {
                progress.remove(this.pack);
            }
            // Looked up each time because `rows` may have been refilled or shortened since the
            // download began; a pack no longer shown only updates the map.
            int index = rows.indexOf(this.pack);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }

        @Override
        public void onCanceled() {
            // A failure handled after this shows no toast.
            this.canceled = true;
            show(null);
        }

        @Override
        public void onProgress(long current, long total) {
            // Integer percentage in long arithmetic: 512 of 2048 bytes gives 51200 / 2048 = 25,
            // and an unknown or zero total shows 0.
            handler.post(() -> show(total > 0 ? (int) (current * 100 / total) : 0));
        }

        @Override
        public void onComplete() {
            handler.post(() -> show(null));
        }

        @Override
        public void onFailure(IOException exception) {
            // The progress clears in either case; the message appears only for a failure that
            // canceling did not cause.
            handler.post(() -> {
                show(null);
                if (!this.canceled) {
                    Toast.makeText(view.getContext(), R.string.emoji_pack_download_failed, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView description;
        final ImageButton load;
        final Button delete;
        final ProgressBar progress;

        Row(View view) {
            super(view);
            this.icon = view.findViewById(R.id.pack_icon);
            this.name = view.findViewById(R.id.pack_name);
            this.description = view.findViewById(R.id.pack_description);
            this.load = view.findViewById(R.id.pack_load);
            this.delete = view.findViewById(R.id.pack_delete);
            this.progress = view.findViewById(R.id.pack_progress);
        }
    }
}
