/*
 * Abstract pack base whose constructor passes null for every field and zero.
 */
package brivifen;

import emojibase.AbstractPack;

public abstract class BasePack extends AbstractPack {
    protected BasePack() {
        super(null, null, null, null, null, 0);
    }
}
