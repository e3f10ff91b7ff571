/*
 * Builds paging sources, either for the feed-image list or, when given a ticket name, for ticket
 * visit history. Each new source is posted to sourceLiveData so observers can reach the current
 * one.
 */
package app.api;

import com.belvelia.gongbizb2c.repository.model.DataFeedImage;

public final class SourceFactory extends androidx.paging.DataSource.Factory<Integer, DataFeedImage> {

    public final androidx.lifecycle.MutableLiveData<FeedImageDataSource> sourceLiveData;

    // 0 builds a FeedImageDataSource, any other value a TicketDataSource
    public final int sourceType;
    public long shopId;
    /**
     * Holds the error function or the ticket name, whichever constructor ran; create() casts it
     * back according to sourceType.
     */
    public Object argument;

    public SourceFactory(long shopId, kotlin.jvm.functions.Function1 errorFunc) {
        sourceType = 0;
        this.shopId = shopId;
        argument = errorFunc;
        sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    public SourceFactory(long shopId, String ticketName) {
        sourceType = 1;
        this.shopId = shopId;
        argument = ticketName;
        sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    @Override
    public androidx.paging.DataSource create() {
        // A new source is built on every call, and shopId becomes the userId of a
        // TicketDataSource.
        switch(sourceType) {
            case 0: {
                FeedImageDataSource source =
                        new FeedImageDataSource(shopId, (kotlin.jvm.functions.Function1)argument);
                sourceLiveData.postValue(source);
                return source;
            }
            default: {
                TicketDataSource source =
                        new TicketDataSource(shopId, (String)argument);
                ((androidx.lifecycle.MutableLiveData) sourceLiveData).postValue(source);
                return source;
            }
        }
    }
}
