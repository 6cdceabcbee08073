/*
 * Shows a web page whose address arrives as the "url" intent extra, in a WebView set up for
 * key-driven navigation. onCreate finishes at once when that extra is missing or empty; otherwise
 * it configures the WebView, starts the load and shows a loading indicator. The inner
 * WebViewClient dismisses that indicator when a page finishes. On a main-frame load error it
 * instead puts a centered no-network image in place of the page and tears the WebView down through
 * releaseWebView, which onDestroy also calls. The static start method builds the intent that
 * carries the address.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.html;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;

public class HtmlActivity extends BaseActivity {


    private LinearLayout rootView;
    private WebView webView;
    private boolean hasLoaded = false;
    private CImageView notNetWorkView;


    // Injects a DPAD down key press from a background thread
    private void sendBackKey() {
        // Posting defers the work until the view's message queue runs it. The key goes out on a
        // new thread because Instrumentation.sendKeyDownUpSync waits for the event to be handled
        // and may not be called from the main thread.
        webView.post(() -> new Thread(() -> new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_DOWN)).start());
    }


    /**
     * Detaches the WebView from its parent first so it leaves the layout, then stops loading,
     * clears history and turns JavaScript off before destroy(). When onCreate finished early,
     * webView is null and nothing happens.
     */
    private void releaseWebView() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.getSettings().setJavaScriptEnabled(false);
            if (webView.getChildCount() > 0) {
                webView.removeAllViews();
            }
            webView.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a non-empty url there is nothing to show, so the activity closes before any
        // layout or WebView exists.
        if (getIntent() == null || TextFormatUtil.isEmpty(getIntent().getStringExtra("url"))) {
            finish();
        } else {
            setContentView(R.layout.activity_html);
            webView = (WebView) findViewById(R.id.activity_html_webView);
            rootView = (LinearLayout) findViewById(R.id.activity_html_root_view);

            webView.setBackgroundColor(ContextCompat.getColor(this, R.color._00000000));

            webView.setBackgroundResource(R.color._00000000);
            // evaluateJavascript exists only from KitKat on, so older versions run the same call
            // through a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("enable();", null);
            } else {
                webView.loadUrl("javascript:enable();");
            }
            // Focusable for remote or key navigation, but not focusable in touch mode.
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(false);

            WebSettings webSettings = webView.getSettings();
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // With the wide viewport off, overview mode on and zoom off, the page is laid out at
            // the view's own width and has no zoom controls.
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(false);
            webView.setVerticalScrollBarEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            // file: URLs may be loaded. From Jelly Bean on, scripts in such pages are denied
            // access to other file URLs and to any other origin.
            webSettings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
            }
            webView.setWebViewClient(new HtmlWebViewClient());
            // The loading indicator shown next is dismissed either in onPageFinished or on a
            // main-frame error.
            webView.loadUrl(getIntent().getStringExtra("url"));
            showLoading(true);
        }
    }

    @Override
    protected void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    /**
     * Keeps every navigation inside this WebView and ends the loading state when a page finishes.
     * A failed main-frame load is replaced with the error image.
     */
    private class HtmlWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // This callback fires for every resource the page requests, so the script below runs
            // many times during one page load.
            super.onLoadResource(view, url);
            // Hands the page's HTML to the java_obj JavaScript interface
            view.loadUrl(
                    "javascript:window.java_obj.getSource('<head>'+"
                            + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including pages reached through links. Each time it
            // shows the view, ends loading and triggers the injected key press from sendBackKey.
            ViewUtils.show(view);
            dismissLoading();
            sendBackKey();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any TLS certificate error cancels that load instead of proceeding, so pages with
            // invalid certificates never display.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;//使用当前WebView加载HTML
        }

        /**
         * This overload is only called on API 23 and up. It also fires for failed subresources, but
         * only a main-frame failure replaces the whole page.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource failures are ignored. The parent check makes the handling run once,
            // because releaseWebView removes the view from its parent and later errors from the
            // same load then fall through.
            if (request.isForMainFrame() && webView.getParent() != null) {
                // The image goes into rootView, the layout's root LinearLayout, so it takes the
                // place of the removed WebView.
                showErrorView(true, rootView);
                dismissLoading();
                releaseWebView();
            }

        }
    }


    /**
     * Adds or removes the no-network image in the given group, and does nothing once the inherited
     * destroyed flag is set. Showing reuses one CImageView and detaches it from any earlier parent
     * first, because addView fails for a child that already has one. Hiding removes the image only
     * when it sits in the group that is passed in.
     */
    public final void showErrorView(boolean show, @NonNull ViewGroup viewGroup) {
        if (destroyed) {
            return;
        }
        if (show) {
            if (notNetWorkView == null) {
                notNetWorkView = new CImageView(HtmlActivity.this);
            }
            if (notNetWorkView.getParent() != null) {
                ((ViewGroup) notNetWorkView.getParent()).removeView(notNetWorkView);
            }
            viewGroup.addView(notNetWorkView);
            // addView gave the child the group's default layout params, so their type shows which
            // layout family the parent belongs to. Only the matching centering rule below is
            // applied.
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) notNetWorkView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            // The image is sized at 660 by 420 design units, converted for the screen by
            // ResourceUtil.scaleX and scaleY.
            layoutParams.width = ResourceUtil.scaleX(660);
            layoutParams.height = ResourceUtil.scaleY(420);
            notNetWorkView.setLayoutParams(layoutParams);

            ImageLoader.loadResource(R.drawable.icon_not_net_work, notNetWorkView);
        } else {
            if (notNetWorkView != null) {
                if (notNetWorkView.getParent() != null) {
                    if (notNetWorkView.getParent() == viewGroup) {
                        viewGroup.removeView(notNetWorkView);
                    }
                }
            }
        }
    }


    /**
     * 跳转到 html页面
     *
     * @param activityContext 来源Activity的上下文
     * @param url             跳转网址。
     */
    public static void start(Context activityContext, String url) {
        // A null or empty url starts nothing, which matches the check in onCreate.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(activityContext, HtmlActivity.class);
            intent.putExtra("url", url);
            activityContext.startActivity(intent);
        }
    }
}
