package ranking

/** A record that RankingComparator orders by [A] (lower first) or by [B] (higher first). */
class RankedRecord(@JvmField var A: Int, @JvmField var B: Int)
