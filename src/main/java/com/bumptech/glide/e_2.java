package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.compose.flow.AccessHint;
import app.compose.flow.LoadType;
import app.compose.flow.PagingResult;
import kotlinx.coroutines.flow.Flow;

/**
 * Static helpers under the name the paging code calls them by; not Glide's.
 */
public final class e_2 {
    private e_2() {
    }

    /** The view model's scope, cancelled when the view model is cleared (viewModelScope). */
    public static CoroutineScope U(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The flow of what the producer's suspend lambda sends from its scope (the paging library's
     * simpleChannelFlow); the lambda is a function of the scope and a continuation.
     */
    @SuppressWarnings("unchecked")
    public static Flow<Object> U0(Object block) {
        return app.compose.flow.CombineKt.simpleChannelFlow((Function2) block);
    }

    /**
     * Whether the hint takes the place of the previous one for the end that the load type fills
     * (ViewportHint.shouldPrioritizeOver): a hint from a read item over one that is not, then a
     * hint from another page state (other first or last page), then one with fewer items shown
     * beyond its anchor there.
     */
    public static boolean S0(PagingResult hint, PagingResult previous, LoadType loadType) {
        if (hint instanceof AccessHint != previous instanceof AccessHint) {
            return hint instanceof AccessHint;
        }
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst
                || hint.originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        return beyondAnchor(previous, loadType) > beyondAnchor(hint, loadType);
    }

    private static int beyondAnchor(PagingResult hint, LoadType loadType) {
        if (loadType == LoadType.REFRESH) {
            throw new IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH");
        }
        return loadType == LoadType.PREPEND ? hint.presentedItemsBefore : hint.presentedItemsAfter;
    }
}
