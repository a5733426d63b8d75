/*
 * Shows a web page under a toolbar title inside a fragment. newInstance stores the title and URL
 * as arguments, and onCreate reads them back into fields, using an empty string for any missing
 * key. onViewCreated then sets the toolbar, configures the WebView and loads the URL. The
 * WebViewClient keeps link navigation inside the same view and shows the blocking progress bar
 * while each page loads. The arguments must be read in onCreate before onViewCreated uses title
 * and webViewUrl.
 */
package com.quatano.matloob.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.ui.misc.BaseFragment

class HelpWebViewFragment : BaseFragment() {

    /**
     * Filled from the "webview_title" argument in onCreate and used as the toolbar text; it stays
     * empty if no arguments were attached.
     */
    private var title: String = ""
    private var webViewUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // These keys must match the ones written by newInstance; the "" default is used when a
            // key is absent.
            title = args.getString("webview_title", "")
            webViewUrl = args.getString("webview_url", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_help_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarInfoFromFragment(ToolbarInformations(R.id.txt_title_simple_toolbar, title))
        // Clearing the cache, including disk files, and the history first means each opening of
        // the fragment starts without pages kept from an earlier visit.
        requireView().findViewById<WebView>(R.id.web_view_content)?.clearCache(true)
        requireView().findViewById<WebView>(R.id.web_view_content)?.clearHistory()
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // Compatibility mode lets a secure page load some insecure subresources, as the WebView
        // itself decides.
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.allowContentAccess = true
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.blockNetworkLoads = false
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.blockNetworkImage = false
        // Together with useWideViewPort, pages that declare a wide viewport are zoomed out to fit
        // the screen width.
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.loadWithOverviewMode = true
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.useWideViewPort = true
        requireView().findViewById<WebView>(R.id.web_view_content)?.settings?.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.web_view_content)?.setWebChromeClient(WebChromeClient())
        requireView().findViewById<WebView>(R.id.web_view_content)?.setWebViewClient(
                object : WebViewClient() {
                    // Loading the URL here and returning true keeps every followed link inside
                    // this WebView instead of passing it to another app.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        view.loadUrl(url!!)
                        return true
                    }

                    // Each page start shows the blocking bar, and onPageFinished hides it again.
                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        showBlockingProgressBar()
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        hideBlockingProgressBar()
                    }
                })
        // Loads the URL read in onCreate; an empty value from missing arguments is passed on
        // unchanged.
        requireView().findViewById<WebView>(R.id.web_view_content)?.loadUrl(webViewUrl)
    }

    companion object {
        /**
         * Packs title and url under the same keys onCreate reads. The framework restores those
         * arguments when it recreates the fragment.
         */
        fun newInstance(title: String, url: String): HelpWebViewFragment {
            val myFragment = HelpWebViewFragment()
            val args = Bundle()
            args.putString("webview_title", title)
            args.putString("webview_url", url)
            myFragment.arguments = args
            return myFragment
        }
    }
}
