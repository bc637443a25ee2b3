/*
 * Holds a length in dp and converts it to whole pixels for the current display density.
 */
package app.image;

import android.content.Context;

public final class DpDimension {
    public final int toPixels(Context context) {
        int i = this.dp;
        // Integer.MIN_VALUE marks an unset size and gives 0. Otherwise dp is scaled by densityDpi
        // / 160 and truncated, so 10 dp at 480 dpi gives 30 px.
        return i != Integer.MIN_VALUE ? (int) (i * (context.getResources().getDisplayMetrics().densityDpi / 160.0d)) : 0;
    }

    public int dp = Integer.MIN_VALUE;}
