/*
 * Builds the emoji pack list in this order: the system default pack, one downloadable pack per
 * offered id, then other font files in the store directory as imported packs. Offered packs
 * already downloaded are recognised by file name and given the version read from it. The selection
 * is restored before the adapter attaches.
 */
package packlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import lambdas.MapperLambda;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes;

import brivifen.CustomPack;
import brivifen.RemotePack;
import brivifen.SystemDefaultPack;

import emojibase.AbstractPack;

import fontaxes.Axes;

import java.io.File;
import java.net.URI;
import java.util.Arrays;

import net.accelf.yuito.R;

import packstore.PackStore;

/**
 * The emoji packs screen: the system default pack and the packs the server offers for download.
 */
public final class PackListActivity extends AppCompatActivity {
    /**
     * The arrays run in parallel by index, and offered pack i sits at store index i + 1, behind
     * the system default.
     */
    private static final String[] IDS = {"blobmoji", "fluent", "noto", "openmoji", "twemoji"};
    private static final String[] NAMES = {"Blobmoji", "Fluent Emoji", "Noto Color Emoji", "OpenMoji", "Twemoji"};
    private static final int[] ICONS = {DrawableRes.ic_blobmoji, DrawableRes.ic_fluent, DrawableRes.ic_noto, DrawableRes.ic_openmoji, DrawableRes.ic_twemoji};

    public PackStore store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_packs);
        this.store = new PackStore(new File(getFilesDir(), "emoji"));
        this.store.packs.add(new SystemDefaultPack(this));
        // The server the app talks to (the same setting as the API's base URL) offers the packs
        String server = System.getProperty("app.server.url", "https://localhost/");
        for (int i = 0; i < IDS.length; i++) {
            // Each download address is the server followed by emoji/<id>-1.ttf.
            this.store.packs.add(new RemotePack(IDS[i], NAMES[i], URI.create(server + "emoji/" + IDS[i] + "-1.ttf"), null,
                    ResourcesCompat.getDrawable(getResources(), ICONS[i], getTheme()), new Axes(new int[]{1}), null, null,
                    getString(R.string.emoji_pack_remote_description)));
        }
        // A file "<id>-<version>.ttf" of an offered pack is its download; other font files are packs
        // the user imported
        for (String name : this.store.directory.list()) {
            // This cuts the last four characters: "noto-2.1.ttf" gives id "noto-2.1", dash 4 and
            // offered index 2, so the pack at index 3 gets axes [2, 1].
            String id = name.substring(0, Math.max(0, name.length() - 4));
            int dash = id.indexOf('-');
            int offered = Arrays.asList(IDS).indexOf(dash < 0 ? id : id.substring(0, dash));
            // A bare offered name such as "noto.ttf" matches neither branch and is skipped.
            if (offered >= 0 && dash > 0) {
                ((RemotePack) this.store.packs.get(offered + 1)).axes =
                        new Axes(Arrays.stream(id.substring(dash + 1).split("\\.")).mapToInt(Integer::parseInt).toArray());
            } else if (offered < 0 && (Boolean) MapperLambda.IS_TTF_FILE.apply(new File(this.store.directory, name))) {
                this.store.packs.add(new CustomPack(this, id));
            }
        }
        String selected = this.store.preferences(this).getString(AbstractPack.SELECTED_KEY, "emoji_system_default");
        for (Object pack : this.store.packs) {
            // This only fills an empty static selection, so a choice made earlier in the process
            // survives; otherwise the first pack with the stored id wins.
            if (AbstractPack.selected == null && ((AbstractPack) pack).id.equals(selected)) {
                AbstractPack.selected = (AbstractPack) pack;
            }
        }
        RecyclerView list = findViewById(R.id.pack_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter attaches itself to the list, so no reference is kept here.
        new PackAdapter(list, this.store);
    }
}
