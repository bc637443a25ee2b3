package com.bumptech.glide;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Static helpers that R8 gathered under this name; not Glide's. */
public final class c_2 {
    /** The paged flow, shared and kept across collectors while the scope lives (cachedIn). */
    public static <T> Flow<PagingData<T>> s(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }

    /** Sets a drawer icon's size, in dp. */
    public static void t1(icons.IconSpec icon, int sizeDp) {
        icon.sizeDp = sizeDp;
    }

    /** The value a drawer item holds; null for one that holds none. */
    public static Object B0(drawer.DrawerItem item) {
        return item instanceof drawerbase.BaseDrawerItem ? ((drawerbase.BaseDrawerItem) item).value : null;
    }

    /** Throws the error at once if it is one that must not be handed to an observer (RxJava's throwIfFatal). */
    public static void L1(Throwable error) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
    }

    /** Fails an indexed loop whose index has overflowed (Kotlin's throwIndexOverflow). */
    public static void M1() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
