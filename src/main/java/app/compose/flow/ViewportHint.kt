package app.compose.flow

/**
 * Where the presenter stands in the loaded pages (the paging library's ViewportHint): how many
 * items it shows before and after the anchor, and the offsets of its first and last page.
 */
open class ViewportHint(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
) {
    override fun equals(other: Any?) = other is ViewportHint && other.javaClass == javaClass &&
        presentedItemsBefore == other.presentedItemsBefore && presentedItemsAfter == other.presentedItemsAfter &&
        originalPageOffsetFirst == other.originalPageOffsetFirst && originalPageOffsetLast == other.originalPageOffsetLast

    override fun hashCode() = ((presentedItemsBefore * 31 + presentedItemsAfter) * 31 +
        originalPageOffsetFirst) * 31 + originalPageOffsetLast
}

/** A hint from an item the presenter read: its page's offset and its index in that page. */
class AccessHint(
    @JvmField val pageOffset: Int,
    @JvmField val indexInPage: Int,
    presentedItemsBefore: Int,
    presentedItemsAfter: Int,
    originalPageOffsetFirst: Int,
    originalPageOffsetLast: Int,
) : ViewportHint(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast) {
    override fun equals(other: Any?) = super.equals(other) && other is AccessHint &&
        pageOffset == other.pageOffset && indexInPage == other.indexInPage

    override fun hashCode() = (super.hashCode() * 31 + pageOffset) * 31 + indexInPage
}
