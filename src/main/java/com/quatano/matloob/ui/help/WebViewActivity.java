/*
 * Shows a web page inside a HelpWebViewFragment, with both the title and the address read from the
 * launching intent's extras.
 */
package com.quatano.matloob.ui.help;

import android.os.Bundle;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.home.HelpWebViewFragment;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

public class WebViewActivity extends BaseActivity{



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String title;
        String url;

        // When no "title" extra is present, the translated updates/newsletters title is used. The
        // "url" extra has no fallback and is passed on as given.
        if (getIntent().hasExtra("title"))
            title = getIntent().getStringExtra("title");
        else
            title = translationModel.getUpdatesNewsletters();
        url = getIntent().getStringExtra("url");
       setToolbarInfoFromActivity(new ToolbarInformations(R.id.btn_back_toolbar));
       TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(),R.id.frame, HelpWebViewFragment.Companion.newInstance(title, url),"");
    }
}
