/*
 * Builds paging data sources for one user. create() picks a membership source when kind is 0 and a
 * procedure source otherwise. It publishes each new instance through sourceLiveData before
 * returning it to the paging library.
 */
package app.api;

import com.belvelia.gongbizb2c.repository.model.Membership;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public final class MembershipDataSourceFactory
    extends DataSource.Factory<Integer, Membership> {
    public final int kind;
    public final long userId;
    public final MutableLiveData<DataSource<Integer, ?>> sourceLiveData;

    @Override
    public DataSource create() {
        // kind 0 pages memberships, any other kind pages procedures
        switch (kind) {
            case 0: {
                MembershipPageDataSource dataSource =
                    new MembershipPageDataSource(userId);
                // postValue hands the source to observers asynchronously on the main thread, so
                // they may see it after create() has returned; every create() call posts a fresh
                // instance.
                sourceLiveData.postValue(dataSource);
                return
                    dataSource;
            }
            // Any kind other than 0, including negative values, yields a ProcedureDataSource.
            default: {
                ProcedureDataSource dataSource =
                    new ProcedureDataSource(userId);
                sourceLiveData.postValue(dataSource);
                return
                    dataSource;
            }
        }
    }

    public MembershipDataSourceFactory(long userId, int kind) {
        this.kind = kind;
        this.userId = userId;
        sourceLiveData = new MutableLiveData<>();
    }
}
