package cache

/** Glide's updater of a disk-cache key by an option's value. */
typealias KeyUpdater = com.bumptech.glide.load.Option.CacheKeyUpdater<Any>
