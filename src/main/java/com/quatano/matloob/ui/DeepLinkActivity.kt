/*
 * Handles incoming VIEW links by taking an id from the last path piece, before any hyphen, and
 * routing on substring matches to the service, portfolio, profile or task detail screens. For
 * invite or referral links it stores a code from a query parameter and opens the splash screen
 * instead. The checks run in a fixed order, so the first word found wins: a link containing both
 * "services" and "tasks" opens services. Each detail screen gets a "deepLink" marker extra so it
 * can tell it was opened from a link. For any action other than VIEW, nothing is started.
 */
package com.quatano.matloob.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.activities.splash.SplashActivity
import com.quatano.matloob.ui.task.DetailsTasksActivity
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

class DeepLinkActivity : Activity() {
    var data: Uri? = null
    var action: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDeepLink()
    }

    private fun getDeepLink() {
        // Requires the launching intent to carry an action. A null action throws here.
        action = intent.action!!
        Log.d("DeepLinkActivity", "---deepLink: opened")

        if (action == Intent.ACTION_VIEW) {
            data = intent.data
            val delimiterDeeplinkData = "/"
            val deepLink = data.toString()
            Log.d("DeepLinkActivity", "---deepLink: $deepLink")
            // For example, ".../services/42-my-service" splits to a last piece of "42-my-service",
            // and the split on "-" below leaves "42". A trailing slash makes the last piece, and
            // so the id, empty.
            val split = deepLink.split(delimiterDeeplinkData)
            var id = split[split.size - 1]
            val delimiterid = "-"
            val splitId = id.split(delimiterid)
            id = splitId[0]

            if (deepLink.contains("services")) {
                val intent = Intent(this@DeepLinkActivity, NewServiceDetailsActivity::class.java)
                intent.putExtra("deepLink", "deepLink")
                intent.putExtra("id", id)
                startActivity(intent)
                finish()
            } else if (deepLink.contains("portfolios")) {
                val intent = Intent(this@DeepLinkActivity, PortfolioDetailsActivity::class.java)
                intent.putExtra("deepLink", "deepLink")
                intent.putExtra("id", id)
                startActivity(intent)
                finish()
            } else if (deepLink.contains("user") && data?.pathSegments?.contains("tasks") != true) {
                val intent = Intent(this@DeepLinkActivity, NewProfileActivity::class.java)
                intent.putExtra("deepLink", "deepLink")
                intent.putExtra("id", id)
                startActivity(intent)
                finish()
            } else if (deepLink.contains("tasks")) {
                val intent = Intent(this@DeepLinkActivity, DetailsTasksActivity::class.java)
                intent.putExtra("from", "deepLink")
                // Uses the last path segment, or the id when that is null, cuts at the first
                // hyphen and parses an Int. For example, ".../tasks/15-fix" gives 15. Text that is
                // not a number throws NumberFormatException.
                intent.putExtra("key tasks information", (data?.lastPathSegment ?: id).substringBefore("-").toInt())
                startActivity(intent)
                finish()
            } else if (deepLink.contains("invited_code")) {
                val invitedCode = intent.data!!.getQueryParameter("invited_code")
                Log.d("DeepLinkActivity", "---invite_code from deeplink: $invitedCode")
                PreferencesUtility.getInstance()!!.setInvitedCode(invitedCode)
                IntentUtility.getInstance()!!.openActivity(this, SplashActivity::class.java)
            } else if (deepLink.contains("invite_code")) {
                val invitedCode = intent.data!!.getQueryParameter("invite_code")
                Log.d("DeepLinkActivity", "---invite_code from deeplink: $invitedCode")
                PreferencesUtility.getInstance()!!.setInvitedCode(invitedCode)
                IntentUtility.getInstance()!!.openActivity(this, SplashActivity::class.java)
            } else if(deepLink.contains("referral")){
                var referralCode = intent.data!!.getQueryParameter("referral")
                Log.d("DeepLinkActivity", "---invite_code from deeplink: $referralCode")
                PreferencesUtility.getInstance()!!.setInvitedCode(referralCode)
                IntentUtility.getInstance()!!.openActivity(this, SplashActivity::class.java)
            }
             else {
                IntentUtility.getInstance()!!.openActivity(this, SplashActivity::class.java)
            }
        }
    }
}
