package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the data-binding compiler generates it): it
 * hands each layout to the app's own mapper, com.belvelia.gongbizb2c.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belvelia.gongbizb2c.DataBinderMapperImpl());
    }
}
