/*
 * Finishes the first page load of MembershipPageDataSource. When a successful reply carries a
 * non-null membership list, it hands that list to the paging initial-load callback. A transport
 * failure, an unsuccessful reply, or a missing body, data or list returns without calling the
 * callback.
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
import java.util.Objects;

public final class MembershipInitialCallback
    implements Callback<ResponseBase<DataVisitHistoryMembership>> {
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
            ResponseBase<DataVisitHistoryMembership> responseBase = response.body();
            DataVisitHistoryMembership data = responseBase != null ?
                responseBase.getData() :
                null;
            if (data != null) {
                List<Membership> membership = data.getMembership();
                if (membership != null) {
                    // Only checks that a source was supplied; the source is not otherwise used
                    // here.
                    Objects.requireNonNull(dataSource);
                    // A null previous key tells the pager nothing exists before this page. The
                    // next key is 1 because the initial request asked for page 0, so loadAfter
                    // continues from page 1.
                    callback.onResult(
                        membership,
                        null,
                        1);
                }
            }
        }
    }

    public final PageKeyedDataSource.LoadInitialCallback<Integer, Membership> callback;
    public final MembershipPageDataSource dataSource;

    public MembershipInitialCallback(
        PageKeyedDataSource.LoadInitialCallback<Integer, Membership> callback,
        MembershipPageDataSource dataSource) {
        this.callback = callback;
        this.dataSource = dataSource;
    }
}
