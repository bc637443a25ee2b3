package f

/** A pager of the paging library: its flow of paged data, under the name R8 gave it. */
typealias u0_2<K, V> = androidx.paging.Pager<K, V>
