/*
 * Handles the server's reply to a request to delete a lottery series from SeriesListFragment. A
 * reply body of 1 reports the deleted position and count to the host context and shows a success
 * toast. Any other value shows a failure message through the list presenter. Network and HTTP
 * failures reach onFailure, which shows the same failure message only while the fragment is
 * attached.
 */
package app.lottery.series.delete

import android.util.Log
import android.widget.Toast
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import es.dmoral.toasty.Toasty

class DeleteSeriesCallback(
    val fragment: SeriesListFragment,
    val seriesId: Int,
    val position: Int,
    val count: Int
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        Log.e("is added success", fragment.isAdded.toString() + " " + seriesId + " " + position)
        // Only a successful reply to a fragment that is still attached is handled here; an HTTP
        // error goes on as a failure. No UI is touched after detach.
        if (fragment.isAdded && response.isSuccessful) {
            Log.e("delete response", response.body().toString())
            val data = response.body()
            // The body is trimmed before parsing; a null body or non-number text throws.
            val lvl = data!!.trim().toInt()
            // The progress dialog is closed before the result is checked, so it closes for both
            // outcomes.
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesListPresenter?)!!.dismissProgress()
            }
            if (lvl == 1) {
                // The host is told only if it implements OnDeleteSeriesListener, and its
                // onSelectionChanged receives the row position and count given to this callback.
                if (fragment.context is SeriesListFragment.OnDeleteSeriesListener) {
                    Log.e("it is instance of ","ondelete")
                    (fragment.context as SeriesListFragment.OnDeleteSeriesListener).onSelectionChanged(position, count)
                }
                if (fragment.presenter != null) {
                    Toasty.success(
                        (fragment.presenter as SeriesListPresenter?)!!.context,
                        fragment.getString(R.string.success_to_delete_lottery_series),
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            } else {
                if (fragment.presenter != null) {
                    (fragment.presenter as SeriesListPresenter?)!!.showMessage(fragment.getString(R.string.fail_to_delete_lottery_series))
                }
            }
        } else if (!response.isSuccessful) {
            onFailure(call, HttpException(response))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        Log.e("is added fail", "" + fragment.isAdded)
        if (fragment.isAdded) {
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesListPresenter?)!!.dismissProgress()
            }
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesListPresenter?)!!.showMessage(fragment.getString(R.string.fail_to_delete_lottery_series))
            }
        }
    }

}
