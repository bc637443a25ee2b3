/*
 * Gives one open class default behaviour for many callback interfaces, so subclasses override only
 * what they need while the rest stay empty, pass values through or return fixed results. The
 * bitmap store methods allocate a fresh bitmap on every request and recycle any bitmap handed
 * back, so nothing is pooled. The companion holds a nullable shared slot, four prebuilt default
 * instances and static helpers. These helpers restore a state handle from a bundle, delete
 * emoji-aware text around a cursor and wrap scene-transition options.
 */
package app.compat

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.TransformationMethod
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import bidi.DirectionAlgorithm
import bidi.DirectionHeuristics
import bytes.MemoryBuffer
import cache.KeyUpdater
import events.EventHandler
import http.BodyConverter
import http.BufferedHttpBody
import http.HttpBody
import http.HttpComponent
import java.security.MessageDigest
import java.util.Collections
import jobs.JobHandler
import load.LoadCallback
import menu.MenuCallback
import menu.MenuModel
import options.ActivityOptionsHolder
import options.SceneTransitionOptions
import pool.BitmapStore
import tasks.TaskCallback
import kotlin.math.max
import kotlin.math.min

@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER")
open class CompatCallbacks() : MenuCallback, BitmapStore, HttpComponent, BodyConverter, KeyUpdater, LoadCallback,
    EventHandler, JobHandler, DirectionAlgorithm, TaskCallback {

    /**
     * Ignores its argument and delegates to the no-argument constructor, so both constructors give
     * identical objects.
     */
    constructor(unused: Int) : this()

    companion object {
        // Starts as null and is never assigned inside this class.
        @JvmField
        var instance: CompatCallbacks? = null

        // Each of the four is a separate object created when the companion is first initialised,
        // and each has only the default behaviour.
        @JvmField
        val NOOP_A = CompatCallbacks()
        @JvmField
        val NOOP_B = CompatCallbacks()
        @JvmField
        val NOOP_C = CompatCallbacks()
        @JvmField
        val NOOP_D = CompatCallbacks()

        /**
         * Builds a state handle from a previously saved bundle, or from the default arguments
         * when there is no saved state.
         */
        @JvmStatic
        fun restoreState(savedState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no saved bundle, a missing default bundle gives an empty handle; otherwise
            // every default key is copied with its untyped value.
            if (savedState == null) {
                if (defaultState == null) {
                    return SavedStateHandle()
                }
                val map = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    map[key] = defaultState.get(key)
                }
                return SavedStateHandle(map)
            }
            // The saved form is two parallel lists, where the key at index i pairs with the value
            // at index i.
            val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
            // A missing list or a length mismatch throws IllegalStateException with this message.
            check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
            // Insertion order follows the keys list; if a key repeats, the later value overwrites
            // the earlier one.
            val map = LinkedHashMap<String, Any?>()
            repeat(keys.size) {
                // A null key throws NullPointerException, and a key that is not a String fails the
                // cast.
                val key = keys[it] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                map[key as String] = values[it]
            }
            return SavedStateHandle(map)
        }

        /**
         * Deletes the text around a collapsed cursor, widened so that emoji spans touching the range
         * are removed whole. With [isCodePointingAtCursor] the counts are code points and broken
         * surrogate pairs abort the deletion; otherwise they are UTF-16 units.
         */
        @JvmStatic
        fun deleteEmojiSurrounding(inputConnection: InputConnection?, editable: Editable?, deleteBeforeCharacter: Int, deleteAfterCharacter: Int, isCodePointingAtCursor: Boolean): Boolean {
            // Negative counts or a missing editable or connection return false and leave the text
            // unchanged.
            if (editable == null || inputConnection == null || deleteBeforeCharacter < 0 || deleteAfterCharacter < 0) return false
            var beforeCursor = Selection.getSelectionStart(editable)
            var afterCursor = Selection.getSelectionEnd(editable)
            // A missing selection (-1) or a non-empty selection returns false, so only a collapsed
            // cursor is handled.
            if (beforeCursor == -1 || afterCursor == -1 || beforeCursor != afterCursor) return false

            // compute the start and end index of the text around the cursor.
            if (isCodePointingAtCursor) {
                // Walk back over the given number of code points; -1 marks an invalid range.
                val deleteBefore = max(deleteBeforeCharacter, 0)
                // For example, in "a" followed by a two-unit emoji at indices 1–2 and a cursor at
                // 3, deleting one code point steps to 2 (a low surrogate, so it waits), then to 1
                // (the high surrogate), and ends with beforeCursor = 1.
                val end = editable.length
                if (beforeCursor < 0 || end < beforeCursor || deleteBefore < 0) {
                    beforeCursor = -1
                } else {
                    var characters = deleteBefore
                    var waitingHighSurrogate = false
                    while (characters != 0) {
                        beforeCursor--
                        if (beforeCursor < 0) {
                            // Running past the start clamps to 0, so a count larger than the text
                            // stops early; it is invalid only if a low surrogate still lacks its
                            // high half.
                            beforeCursor = if (waitingHighSurrogate) -1 else 0
                            break
                        }
                        val character = editable[beforeCursor]
                        if (waitingHighSurrogate) {
                            // A low surrogate must be preceded by a high surrogate; anything else
                            // makes the range invalid.
                            if (!Character.isHighSurrogate(character)) {
                                beforeCursor = -1
                                break
                            }
                            waitingHighSurrogate = false
                            characters--
                        } else if (!Character.isSurrogate(character)) {
                            characters--
                        } else if (Character.isHighSurrogate(character)) {
                            // Meeting a high surrogate first while walking back means the cursor
                            // sits inside a pair, so the range is invalid.
                            beforeCursor = -1
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }
                // Walk forward over the given number of code points; -1 marks an invalid range.
                val deleteAfter = max(deleteAfterCharacter, 0)
                val end2 = editable.length
                if (afterCursor < 0 || end2 < afterCursor || deleteAfter < 0) {
                    afterCursor = -1
                } else {
                    var characters = deleteAfter
                    var waitingLowSurrogate = false
                    while (characters != 0) {
                        // Reaching the end stops the walk, and the range is invalid only when a
                        // high surrogate was left without its low half.
                        if (afterCursor >= end2) {
                            if (waitingLowSurrogate) {
                                afterCursor = -1
                            }
                            break
                        }
                        val character = editable[afterCursor]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(character)) {
                                afterCursor = -1
                                break
                            }
                            waitingLowSurrogate = false
                            characters--
                            afterCursor++
                        } else if (!Character.isSurrogate(character)) {
                            characters--
                            afterCursor++
                        } else if (Character.isLowSurrogate(character)) {
                            // A low surrogate with no preceding high surrogate means the cursor
                            // was inside a pair.
                            afterCursor = -1
                            break
                        } else {
                            // A high surrogate is stepped over and the next unit must be its low
                            // half before the count drops.
                            afterCursor++
                            waitingLowSurrogate = true
                        }
                    }
                }
                if (beforeCursor == -1 || afterCursor == -1) return false
            } else {
                // In UTF-16 mode the counts are clamped to the text bounds; for example, a cursor
                // at 2 with 5 before gives 0.
                beforeCursor = max(beforeCursor - deleteBeforeCharacter, 0)
                afterCursor = min(afterCursor + deleteAfterCharacter, editable.length)
            }
            // Without any overlapping EmojiSpan, nothing is deleted and the caller gets false.
            val spans = editable.getSpans(beforeCursor, afterCursor, EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // Each span widens the range to cover it fully; for example, a range [3,4) and a span
            // [2,4) give [2,4).
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                beforeCursor = min(spanStart, beforeCursor)
                afterCursor = max(spanEnd, afterCursor)
            }

            // Ensure the index in a valid range before calling editable.delete, just in case.
            beforeCursor = max(beforeCursor, 0)
            afterCursor = min(afterCursor, editable.length)

            // The delete is bracketed by beginBatchEdit and endBatchEdit, so the connection sees
            // it as one batch.
            inputConnection.beginBatchEdit()
            editable.delete(beforeCursor, afterCursor)
            inputConnection.endBatchEdit()
            return true
        }

        @JvmStatic
        fun makeSceneTransitionAnimation(activity: FragmentActivity, sharedElement: View, sharedElementName: String): ActivityOptionsHolder {
            return ActivityOptionsHolder(SceneTransitionOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName))
        }
    }

    /** Reads the whole body into memory and returns a detached copy; the original is always closed. */
    override fun convert(value: Any?): Any? {
        // A value that is not an HttpBody fails this cast before the try block is entered.
        val body = value as HttpBody
        try {
            val buffer = MemoryBuffer()
            body.source().readAll(buffer)
            val contentType = body.contentType()
            val contentLength = body.contentLength()
            // The copy keeps the original type and length but reads from the in-memory buffer, so
            // it stays readable after the original is closed.
            return BufferedHttpBody(contentType, contentLength, buffer)
        } finally {
            body.close()
        }
    }

    /**
     * Throws NameNotFoundException for an unknown package; the returned array may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    open fun setEnabledA(enabled: Boolean) {}

    open fun reset() {}

    open fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? = method

    /**
     * Every call allocates a new bitmap; nothing is reused from earlier put calls.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun put(bitmap: Bitmap) {
        // The bitmap is recycled at once, so the caller must not use it after handing it back.
        bitmap.recycle()
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    /** Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong direction was found. */
    override fun checkRtl(sequence: CharSequence, count: Int): Int {
        // Scanning stops at the first strong character; for "12ab" the digits are not strong and
        // give 2, then 'a' gives 1. count must not exceed the sequence length.
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            val heuristic = DirectionHeuristics.DEFAULT
            result = when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean = false

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    /**
     * Only length is used, so the edge stays a straight line to (length, 0) whatever the center
     * and interpolation.
     */
    open fun applyTransform(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        path.lineTo(length, 0.0f)
    }

    open fun getFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    open fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        // Always throws, so a subclass must override this before it is called.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    open fun isEnabled(): Boolean = false

    open fun hasSpannableSupport(spannable: Spannable): Boolean = false

    /**
     * Returns an immutable empty list without querying the manager.
     */
    open fun queryProviders(manager: PackageManager, intent: Intent): List<ResolveInfo> = Collections.emptyList()

    open fun setEnabledX(enabled: Boolean) {}

    open fun setEnabledY(enabled: Boolean) {}

    open fun setEnabledZ(enabled: Boolean) {}
}
