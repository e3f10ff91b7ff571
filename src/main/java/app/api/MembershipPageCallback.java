/*
 * Completes a loadAfter request of MembershipPageDataSource. A successful reply with a non-null
 * membership list is passed to the paging load callback together with the next page key. Transport
 * failures, unsuccessful replies, and replies missing a body, data or list return without invoking
 * the callback.
 */
package app.api;

import androidx.paging.PageKeyedDataSource;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryMembership;
import com.belvelia.gongbizb2c.repository.model.Membership;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class MembershipPageCallback
    implements Callback<ResponseBase<DataVisitHistoryMembership>> {
    public final PageKeyedDataSource.LoadCallback<Integer, Membership> callback;
    /**
     * The parameters of the request being answered; their key is the page number that was fetched.
     */
    public final PageKeyedDataSource.LoadParams<Integer> params;

    @Override
    public void onFailure(
        Call<ResponseBase<DataVisitHistoryMembership>> call,
        Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public void onResponse(
        Call<ResponseBase<DataVisitHistoryMembership>> call,
        Response<ResponseBase<DataVisitHistoryMembership>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        if (response.isSuccessful()) {
            ResponseBase<DataVisitHistoryMembership> responseBody = response.body();
            DataVisitHistoryMembership data = responseBody != null ?
                responseBody.getData() :
                null;
            if (data != null) {
                List<Membership> membership = data.getMembership();
                if (membership != null) {
                    PageKeyedDataSource.LoadCallback<Integer, Membership> loadCallback =
                        callback;
                    // params.key must be non-null, since adding 1 unboxes it. The next key is the
                    // fetched page plus one: a reply for page 3 asks the pager to load page 4
                    // next.
                    Integer page = (Integer) params.key;
                    loadCallback.onResult(
                        membership,
                        page + 1);
                }
            }
        }
    }

    public MembershipPageCallback(
        PageKeyedDataSource.LoadCallback<Integer, Membership> callback,
        PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }
}
