package treatmentlist

import app.callback.ResponseCallback
import com.belvelia.gongbizb2c.repository.model.DataClassifications
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentViewModel

/**
 * Result of ShopAPI.visitShops for the treatment list: the shop's classifications (with their
 * products) on success, the server's message as an error otherwise.
 */
class VisitShopsCallback(private val viewModel: ShopTreatmentViewModel) : ResponseCallback<DataClassifications> {
    override fun onResponse(isSuccess: Boolean, responseBase: ResponseBase<DataClassifications>) {
        if (isSuccess) {
            responseBase.data?.classifications?.let { viewModel.setClassifications(it) }
        } else {
            responseBase.errorResponse?.message?.let { viewModel.transferError(it) }
        }
    }
}
