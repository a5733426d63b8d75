/*
 * Backs a "more" screen with two server flows, both run through the host BaseActivity held in
 * activity, which must be set before any call. One flow checks storage permission, fetches an
 * account-statement URL, downloads it with DownloadManager and opens the file through a
 * FileProvider URI. The other flow confirms logout, calls the server, then clears local data and
 * sign-in sessions and returns to SignActivity. The Retrofit callbacks are built in the second
 * init block, and each one hides the progress bar that was shown before its request. A completion
 * receiver is kept in a field so onCleared can unregister it if the download never ends.
 */
package com.quatano.matloob.ui.fragments.more

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.JsonObject
import com.quatano.matloob.MatloobApplication
import com.quatano.matloob.R
import com.quatano.matloob.data.model.UserInfoModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.sign.SignActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.FileUtils
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreViewModel : ViewModel() {
    lateinit var activity: BaseActivity
    var downloadUri: Uri? = null
    var isSuccessfully: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()
    var userInfoModel: UserInfoModel = UserInfoModel()
    /**
     * Read from preferences once, when the view model is created.
     */
    var mUserInfoDao: UserInformation? = PreferencesUtility.getInstance().userModel
    var unSeenMessage: MutableLiveData<String> = MutableLiveData()
    var unSeenNotification: MutableLiveData<String> = MutableLiveData()
    var unSeenNews: MutableLiveData<String> = MutableLiveData()
    private var onCompleteReceiver: BroadcastReceiver? = null


    /**
     * This block runs before the callback properties below are declared. Those properties are
     * lateinit and have no initializer, so the second init block can assign them afterwards.
     */
    init {
        isErrorShown.value = false
        isSuccessfully.value = false
        message.value = ""
        unSeenMessage.value = ""
        unSeenNotification.value = ""
        unSeenNews.value = ""
    }

    fun checkPermissionsToGetAccountStatement() {

        // Storage permissions are checked only on API 28 and lower; newer versions send the
        // request straight away. A permission request is made only when READ is denied and WRITE
        // is not granted, so if either one is granted the request goes ahead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // Request code 101 must match the branch in onRequestPermissionsResult, and the
                // host activity must pass its result on to that method.
                activity.requestPermissions(permissions, 101)

            } else {
                activity.baseShowProgressBar()
                WebServiceTasker.getInstance(activity).getPaymentHistoryHTML(callAccountStatement)
            }
        } else {
            activity.baseShowProgressBar()
            WebServiceTasker.getInstance(activity).getPaymentHistoryHTML(callAccountStatement)
        }


    }


    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>?,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first grant result is checked. When it is granted, the check runs again,
            // finds the permission present and sends the request.
            101 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) checkPermissionsToGetAccountStatement() else Toast.makeText(
                activity,
                "Permission denied",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun startDownload() {
        try {
            val destinationFile: Uri
            // The target is the app's own external Downloads folder plus the URL's last path
            // segment. For example, a URL ending in /statements/report.pdf gives <downloads
            // dir>/report.pdf. A null URI or a missing segment throws, and the catch below
            // swallows it.
            val destination = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/" + downloadUri!!.lastPathSegment!!
            destinationFile = Uri.parse("file://$destination")
            val request = DownloadManager.Request(downloadUri)
            request.setDescription("Downloading....")
            request.setTitle("Download")
            request.setDestinationUri(destinationFile)

            val manager = activity.getSystemService(AppCompatActivity.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)

            // No download id is compared, so the first ACTION_DOWNLOAD_COMPLETE broadcast this
            // receiver gets triggers it. It unregisters itself and clears the field first, so it
            // runs once and onCleared does not unregister it a second time, which would throw.
            val onComplete = object : BroadcastReceiver() {
                override fun onReceive(ctxt: Context, intent: Intent?) {
                    activity.applicationContext.unregisterReceiver(this)
                    onCompleteReceiver = null
                    val file =
                        File(FileUtils.getRealPath(activity, destinationFile))

                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared with that authority. The read-grant flag lets the
                    // viewing app open the content URI.
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.packageName.toString() + ".provider",
                        file
                    )
                    val pdfIntent = Intent(Intent.ACTION_VIEW, photoURI)
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(pdfIntent)
                }

            }
            // The receiver is registered on the application context, not the activity, and it
            // stays there until it fires or onCleared removes it.
            activity.applicationContext.registerReceiver(
                onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            onCompleteReceiver = onComplete
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This removes a receiver that is still pending when the view model goes away.
     */
    override fun onCleared() {
        onCompleteReceiver?.let { activity.applicationContext.unregisterReceiver(it) }
        onCompleteReceiver = null
        super.onCleared()
    }


    private lateinit var callAccountStatement: Callback<JsonObject>

    private lateinit var callBackLogoutUser: Callback<JsonObject>

    init {

        callAccountStatement = object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                activity.baseHideProgressBar()

                // If the response is not successful, or the body has no data.url, the request ends
                // silently after the progress bar is hidden. A successful response with a null
                // body throws at the !! below.
                if (response.isSuccessful) {


                    if (response.body()!!.has("data") && response.body()!!.getAsJsonObject("data")
                            .has("url")
                    ) {

                        // The stored URI is what startDownload reads.
                        downloadUri = Uri.parse(
                            response.body()!!.getAsJsonObject("data").get("url")
                                .getAsString()
                        )
                        startDownload()


                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                activity.baseHideProgressBar()
                // If the device is offline, the no-internet message is shown; otherwise the
                // generic retry message is shown.
                if (!ConnexionUtility.getInstance().getConnectivityStatus(activity)) AlertsUtility.getInstance()
                    .displayPopupMessage(
                        activity as AppCompatActivity,
                        activity.translationModel.msgAlertNoInternet,
                        "Error"
                    )
                else AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity,
                    activity.translationModel.something_went_wrong_try_again,
                    "Error"
                )
            }
        }



        callBackLogoutUser =
            object : Callback<JsonObject> {
                // Any server response, whether successful or not, leads to a local logout.
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    activity.baseHideProgressBar()
                    clearAllDataAndLogout()
                }

                // If the device is offline, the user stays logged in and sees the no-internet
                // message. If the request fails while online, the app still logs out locally.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    activity.baseHideProgressBar()
                    if (!ConnexionUtility.getInstance().getConnectivityStatus(activity)) AlertsUtility.getInstance()
                        .displayPopupMessage(
                            activity as AppCompatActivity,
                            activity.translationModel.msgAlertNoInternet,
                            "Error"
                        )
                    else clearAllDataAndLogout()
                }
            }


    }

    /**
     * The trailing block shows the progress bar and sends the logout request. Its result goes to
     * callBackLogoutUser, which uses the activity field rather than this parameter, so that field
     * must already be set.
     */
    fun manageLogoutUser(activity: BaseActivity) {
        AlertsUtility.getInstance().popupDialogMakeAction(
            activity as AppCompatActivity,
            activity.translationModel.strDisconnectMsg, true
        ) {
            activity.baseShowProgressBar()
            WebServiceTasker.getInstance(activity).logout(callBackLogoutUser)
        }
    }

    /**
     * Local state is cleared first: user preferences, task ids and location updates. Then the
     * Google session is signed out using options built with the app's client id, and Facebook is
     * logged out.
     */
    fun clearAllDataAndLogout() {

        val preference = PreferencesUtility.getInstance()
        preference.clearUserData()
        MatloobApplication.tasksIds.clear()

        activity.stopLocationUpdates()
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_client_id))
            .requestId()
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
        googleSignInClient.signOut()
        LoginManager.getInstance().logOut()

        // SignActivity is opened before finishAffinity closes this task's activities, so Back
        // cannot return to a signed-in screen.
        IntentUtility.getInstance().openActivity(activity, SignActivity::class.java)
        activity.finishAffinity()
    }

}
