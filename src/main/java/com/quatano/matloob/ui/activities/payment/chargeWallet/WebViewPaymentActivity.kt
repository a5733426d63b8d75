/*
 * Shows a checkout page in a WebView and watches each page load for a redirect URL, takes the
 * checkout id out of that URL and asks the view model to check the payment status. onCreate binds
 * the layout, activity and view model, then reads the checkout URL from the intent extras and
 * configures and loads the WebView. The WebViewClient shows the base progress bar when each page
 * starts loading and hides it when each page finishes. The checkout id goes through the view
 * model's checkoutId LiveData before getCheckPaymentStatus is called.
 */
package com.quatano.matloob.ui.activities.payment.chargeWallet

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityWebViewPaymentBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class WebViewPaymentActivity : BaseActivity() {

    lateinit var binding: ActivityWebViewPaymentBinding

    /**
     * Assigned, and read, only when the intent carries extras; with no extras the WebView is never
     * configured or loaded.
     */
    lateinit var checkoutUrl: String

    /**
     * Resolved lazily on first access, which happens in onCreate after super.onCreate, so the
     * provider has a ready activity.
     */
    val viewModel : PaymentStatusDetailsViewModel by lazy {
        ViewModelProvider(this).get(PaymentStatusDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_web_view_payment)

        // Rotating the back icon by 180 degrees mirrors the arrow for the right-to-left Arabic
        // layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar",ignoreCase = true))
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).apply {
                rotation = 180f
            }

        binding.activity = this
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this

        initiateDate()

        setListeners()
    }

    private fun initiateDate() {

        if (intent.extras!=null) {
            // Falls back to an empty string when the key is absent.
            checkoutUrl = intent.extras!!.getString("checkout_url","")
            handleWebViewSettings()
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun handleWebViewSettings() {
        // Clearing the cache and history first keeps pages cached or visited in an earlier session
        // from being reused.
        binding.webViewPaymentActivity.clearCache(true)
        binding.webViewPaymentActivity.clearHistory()
        binding.webViewPaymentActivity?.settings?.javaScriptEnabled = true
        binding.webViewPaymentActivity.settings.javaScriptCanOpenWindowsAutomatically = true
        // HTTP resources requested by an HTTPS page are always blocked.
        binding.webViewPaymentActivity.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        binding.webViewPaymentActivity.settings.allowContentAccess = true
        binding.webViewPaymentActivity.settings.blockNetworkLoads = false
        binding.webViewPaymentActivity.settings.blockNetworkImage = false
        binding.webViewPaymentActivity.settings.loadWithOverviewMode = true
        binding.webViewPaymentActivity.settings.useWideViewPort = true
        binding.webViewPaymentActivity.settings.domStorageEnabled = true
        binding.webViewPaymentActivity.webChromeClient = WebChromeClient()
        binding.webViewPaymentActivity.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView. Returning true tells the WebView
            // that the host handled the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url!!)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                baseShowProgressBar()
                // The checkout id sits between the payment prefix and "/redirect"
                if (url.contains("redirect")) {
                    val toSplit = "https://api.checkout.example/api/v1.0/xendit/payment/"
                    val toSplit2 = "/redirect"
                    // Splitting on both separators isolates the id: prefix + "abc123" +
                    // "/redirect" gives three parts, and the part at index 1 is "abc123".
                    val splittedStringsArrayFinal = url.split(toSplit, toSplit2)
                    // A URL that contains "redirect" but neither separator splits into a single
                    // element, so it is ignored.
                    if (splittedStringsArrayFinal.size > 1) {
                        binding.viewModel!!.checkoutId.value = splittedStringsArrayFinal[1].toString()
                        binding.viewModel!!.getCheckPaymentStatus(this@WebViewPaymentActivity)
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                baseHideProgressBar()
            }
        }
        // Loaded only after the client is installed, so onPageStarted also fires for the first
        // page.
        binding.webViewPaymentActivity.loadUrl(checkoutUrl)

    }


    private fun setListeners() {


    }


}
