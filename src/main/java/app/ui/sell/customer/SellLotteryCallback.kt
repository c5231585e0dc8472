/*
 * Retrofit callback for a single sell request, which finishes the sale on the owning fragment. On
 * success it stores the customer under the id in the reply body, hides progress, reports true to
 * the host and shows a success snackbar. An error status or a failure hides progress and shows an
 * error toast.
 */
package app.ui.sell.customer

import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SellLotteryCallback(
    private val owner: FillCustomerDetailFragment
) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Nothing runs once the owner is detached, because getString and the context check need an
        // attached fragment.
        if (owner.isAdded) {
            if (response.isSuccessful) {
                owner.storeCustomer(response.body())
                owner.presenter?.hideProgress()
                if (owner.context is FillCustomerDetailFragment.OnFinishedSellingLotteryListener) {
                    (owner.context as FillCustomerDetailFragment.OnFinishedSellingLotteryListener)
                        .onFinishedSelling(true)
                }
                owner.presenter?.showSnackbar(owner.getString(R.string.success_on_selling_lottery))
            } else {
                owner.presenter?.hideProgress()
                owner.presenter?.showToast(owner.getString(R.string.error_on_selling_lottery))
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        if (owner.isAdded) {
            owner.presenter?.hideProgress()
            owner.presenter?.showToast(owner.getString(R.string.error_on_selling_lottery))
        }
    }

}
