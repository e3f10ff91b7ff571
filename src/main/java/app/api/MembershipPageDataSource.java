/*
 * Pages a member's memberships from the server by page number. loadInitial requests page 0 and
 * loadAfter requests the page held in the load key, both with the pager's requested size. Each
 * builds a fresh Retrofit service, reads the stored jwt and enqueues the call, leaving the result
 * to MembershipInitialCallback or MembershipPageCallback. Nothing is loaded before the first page.
 */
package app.api;

import android.content.SharedPreferences;

import androidx.paging.PageKeyedDataSource;
import app.click.PreferenceStore;
import app.network.RetrofitProvider;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembership;
import com.belvelia.gongbizb2c.repository.model.Membership;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class MembershipPageDataSource
    extends PageKeyedDataSource<Integer, Membership> {
    public final long memberId;

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Membership> callback) {
        Intrinsics.checkNotNullParameter(params, "params");

        Object apiService = RetrofitProvider.provideRetrofit().create(MembershipApi.class);
        Intrinsics.checkNotNullExpressionValue(apiService, "provideRetrofit().create…embershipAPI::class.java)");
        SharedPreferences preferences = PreferenceStore.preferences;
        // PreferenceStore.preferences must be set before any load; if it is still null, the load
        // throws instead of sending a request.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // A missing jwt is sent as an empty string rather than null.
        String jwt = preferences.getString("jwt", "");
        Call<ResponseBase<DataVisitHistoryMembership>> requestCall =
            ((MembershipApi) apiService) .getMembership(
                jwt != null ? jwt : "",
                memberId,
                params.key,
                params.requestedLoadSize
            );
        // The callback receives params so it can derive the next key from the page just requested.
        requestCall.enqueue(
            new MembershipPageCallback(callback, params)
        );
    }

    @Override
    public void loadBefore(
        LoadParams<Integer> params,
        LoadCallback<Integer, Membership> callback) {
        // The initial page reports no previous key, so this method only validates its argument and
        // never calls back.
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public void loadInitial(
        LoadInitialParams<Integer> params,
        LoadInitialCallback<Integer, Membership> callback) {
        Intrinsics.checkNotNullParameter(params, "params");

        Object apiService = RetrofitProvider.provideRetrofit().create(MembershipApi.class);
        Intrinsics.checkNotNullExpressionValue(apiService, "provideRetrofit().create…embershipAPI::class.java)");
        SharedPreferences preferences = PreferenceStore.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String jwt = preferences.getString("jwt", "");
        // Page 0 is the first page, which is why the initial callback sets the next key to 1.
        Call<ResponseBase<DataVisitHistoryMembership>> requestCall =
            (
                (MembershipApi) apiService
            ).getMembership(
                jwt != null ? jwt : "",
                memberId,
                0,
                params.requestedLoadSize);
        requestCall.enqueue(
            new MembershipInitialCallback(callback, this)
        );
    }

    public MembershipPageDataSource(long userId) {
        this.memberId = userId;
    }

}
