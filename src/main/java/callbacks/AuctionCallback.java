package callbacks;

import com.quavavel.data.model.response.AuctionListWrapper;

/**
 * The live auction (AuctionManager); "no live auction" (code 11) also arrives as loaded.
 */
public interface AuctionCallback extends BaseCallback {
    /**
     * Also called for code 11, so the auction list may be empty.
     */
    void onAuctionLoaded(AuctionListWrapper auctionListWrapper);
}
