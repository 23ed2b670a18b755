/*
 * Shows a web page passed in the launching Intent inside a WebView, with a titled toolbar and a
 * progress bar. initView records installed package names, configures the WebView and installs
 * handlers for page progress, downloads and URL routing; initData then sets the title and loads
 * the first URL. Every navigation goes through webViewClient, which hands phone, SMS, store and
 * intent links to other apps and reloads all other links in the same WebView. The back key walks
 * web history before leaving the screen.
 */
package com.bradara.rupeebox.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * desc:H5Activity 通用H5界面
 */
public class H5Activity extends BaseActivity {
    /**
     * Filled by loadInstalledPackages and read only by the market: branch, to decide whether to
     * pin the store intent to com.android.vending.
     */
    private List<String> packageNames = new ArrayList<>();
    private String url ;
    private String title;
    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.progressbar)
    ProgressBar mProgressbar;
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initView() {
        loadInstalledPackages();
        configureWebSettings();
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown again on any progress report, so a later page load after it hid
                // at 100 makes it reappear.
                if (mProgressbar != null && mProgressbar.getVisibility()!= View.VISIBLE)mProgressbar.setVisibility(View.VISIBLE);
                if (mProgressbar != null) {
                    mProgressbar.setProgress(newProgress);
                    if (newProgress == 100) mProgressbar.setVisibility(View.GONE);
                }
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // An empty download URL is ignored and the page stays. Otherwise the URL goes to
                // whatever app handles ACTION_VIEW, and this screen closes.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void loadInstalledPackages() {
        packageNames.clear();
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> packageInfos = packageManager
                .getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            packageNames.add(packageInfo.packageName);
        }
    }


    private WebViewClient webViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL means the WebView never navigates on its own. Plain
            // links are reloaded below through loadUrl, which keeps them in this WebView.
            if (url.startsWith("tel:")) {
                //弹出打电话的框框
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("sms:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // The query is split off the number. For sms:123?body=hi, the data becomes sms:123
                // and the query body=hi is split at its first equals sign only, so hi becomes
                // sms_body; a value such as a=b stays whole.
                String[] arr = url.split("\\?");
                intent.setType("vnd.android-dir/mms-sms");
                intent.setData(Uri.parse(arr[0])); //sms分享
                if (arr.length >= 2) {
                    String body = arr[1];
                    String[] splitBodyContent = body.split("=", 2);
                    if (splitBodyContent.length >= 2) intent.putExtra("sms_body", splitBodyContent[1]); // 设置短信的内容
                }
                startActivity(intent);
            } else if (url.startsWith("market:")) {   // google play 分享
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (packageNames.contains("com.android.vending")) intent.setPackage("com.android.vending");
                startActivity(intent);
                finish();
            } else if (url.startsWith("intent://")) {
                // A malformed intent URI is dropped without feedback. Because the method still
                // returns true, the WebView does not try to load it.
                try {
                    Context context = view.getContext();
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector and adding the browsable category
                        // leaves only implicit resolution. The link can then open only an activity
                        // that accepts browsable intents.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        view.stopLoading();
                        PackageManager packageManager = context.getPackageManager();
                        // When nothing resolves, the browser_fallback_url extra is opened instead,
                        // if present. Either way the screen then finishes.
                        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (!TextUtils.isEmpty(fallbackUrl)) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
                            }
                        }
                        finish();
                    }
                } catch (URISyntaxException e) {
                    // malformed intent URI: ignored
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };

    @Override
    public void onBackPressed() {
        // Web history comes first: back returns to the previous page until there is none, then
        // closes the screen as usual.
        if (mWebView.canGoBack()) mWebView.goBack();
        else super.onBackPressed();
    }

    private void configureWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
    }

    @Override
    protected void initData() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Needs the views bound already. A missing or empty title falls back to the app name, and
        // a missing or empty weburl leaves the WebView blank.
        url  = getIntent().getStringExtra("weburl");
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title))mTvTitle.setText(getString(R.string.app_name));
        else mTvTitle.setText(title);
        if (!TextUtils.isEmpty(url)) mWebView.loadUrl(url);
    }

    @OnClick(R.id.btn_back)
    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base teardown; the null check covers a field that was
        // never set.
        if (mWebView != null) mWebView.destroy();
    }

}
