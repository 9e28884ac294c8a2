package app.search2

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit

// Featured merchants never carry a tracker, so it is always reported as null.
class FeaturedMerchants(val merchants: List<UniversalSearchUnit>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedMerchants) return false
        return merchants == other.merchants
    }

    /**
     * Only merchants take part in equals, so the hash comes from merchants alone and equal
     * instances always hash alike.
     */
    override fun hashCode(): Int = merchants.hashCode() * 31

    override fun toString(): String = "FeaturedMerchants(merchants=$merchants, trackerV3=null)"
}
