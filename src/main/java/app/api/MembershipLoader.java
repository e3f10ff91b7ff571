/*
 * Gives every implementing class a ready membership-header request built on MembershipApi, so it
 * needs no code of its own.
 */
package app.api;

import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembershipHeader;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.network.RetrofitProvider;

/**
 * Data source of VisitHistoryMembershipViewModel (the membership header); NoOpMembershipLoader is
 * its implementation.
 */
public interface MembershipLoader {

    default void getMembershipHeader(long placeId, ResponseCallback<DataVisitHistoryMembershipHeader> callback) {
        MembershipApi api = RetrofitProvider.provideRetrofit().create(MembershipApi.class);
        String token = PreferenceStore.getPreferences().getString("jwt", "");
        // placeId fills the {shopId} path segment; an absent "jwt" token is sent as an empty
        // string.
        api.getMembershipHeader(token != null ? token : "", placeId).enqueue(new VisitHistoryMembershipHeaderCallback(callback));
    }
}
