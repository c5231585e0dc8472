package com.privonix.mmdevduoenterprise.ui

import androidx.appcompat.app.AppCompatActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends an account change made on one of the change screens. The loading ends on every answer;
 * 1 runs done, shows the success message and closes the screen, anything else or no answer shows
 * the failure.
 */
internal fun AppCompatActivity.sendEdit(call: Call<String>, showMessage: (String) -> Unit, hideLoading: () -> Unit,
                                        success: Int, failure: Int, done: () -> Unit = {}) {
    call.enqueue(object : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            hideLoading()
            if (response.body()?.trim() == "1") {
                done()
                showMessage(getString(success))
                finish()
            } else {
                showMessage(getString(failure))
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            hideLoading()
            showMessage(getString(failure))
        }
    })
}
