/*
 * Gathers app-level helpers: reading the installed version code and name, opening a listed app as
 * an in-app web page or in an app store, reading the build channel from manifest meta-data, and
 * reporting a view count to the server. openAppPage and openMarket share one store path: a market
 * details link, optionally bound to one store package, with the Play Store web page shown in
 * H5Activity when no app can take the link. uploadStaticData sends the saved phone number, the
 * given time and the channel from getChannel through ApiClient and does nothing with the reply.
 */
package com.bradara.rupeebox.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.bradara.rupeebox.KingApplication;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.UVStaticSub;
import com.bradara.rupeebox.ui.H5Activity;

import rx.Observer;

public class AppHelper {

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays 0 when the package lookup fails, so callers should read 0 as unknown.
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Returned as is when the package lookup fails.
        String versionName = "1.0.0";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void openAppPage(Context context, CreditBean creditBean, String channel) {
        // A web address on the item wins: it is opened in H5Activity through the weburl and title
        // extras.
        if (!TextUtils.isEmpty(creditBean.getAppUrl())) {
            Intent mIntent = new Intent(context, H5Activity.class);
            mIntent.putExtra("weburl", creditBean.getAppUrl());
            mIntent.putExtra("title", creditBean.getAppName());
            context.startActivity(mIntent);
        } else {
            try {
                // With neither an app URL nor a package name, nothing is opened.
                if (!TextUtils.isEmpty(creditBean.getPackageNameStr())) {
                    Uri uri = Uri.parse("market://details?id="
                            + (creditBean.getPackageNameStr()));
                    Intent mintent = new Intent(Intent.ACTION_VIEW, uri);
                    if (!TextUtils.isEmpty(channel)) {
                        // Here channel is the package name of a store app; binding the intent to
                        // it lets only that app handle the link, and if it is missing
                        // startActivity throws ActivityNotFoundException, which lands in the catch
                        // below.
                        mintent.setPackage(channel);
                    }
                    // The context may not be an Activity, and starting an activity from another
                    // kind of context is refused without a new task.
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mintent);
                }
            } catch (Exception e) {
                // No market app available: fall back to the web store page
                String url = "http://play.google.com/store/apps/details?id=" + creditBean.getPackageNameStr();
                Intent mIntent = new Intent(context, H5Activity.class);
                mIntent.putExtra("weburl", url);
                mIntent.putExtra("title", creditBean.getAppName());
                context.startActivity(mIntent);
            }
        }
    }

    /**
     * Same store path as openAppPage but without the web address check; an empty packageName opens
     * nothing.
     */
    public static void openMarket(Context context, String packageName, String appName, String channel) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                Uri uri = Uri.parse("market://details?id="
                        + (packageName));
                Intent mintent = new Intent(Intent.ACTION_VIEW, uri);
                if (!TextUtils.isEmpty(channel)) {
                    mintent.setPackage(channel);
                }
                mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mintent);
            }
        } catch (Exception e) {
            String url = "http://play.google.com/store/apps/details?id=" + packageName;
            Intent mIntent = new Intent(context, H5Activity.class);
            mIntent.putExtra("weburl", url);
            mIntent.putExtra("title", appName);
            context.startActivity(mIntent);
        }
    }

    public static String getChannel() {
        // Kept as the result only when the package lookup fails.
        String path = "guanwang";
        try {
            PackageManager packageManager = KingApplication.getInstance()
                    .getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                    KingApplication.getInstance().getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getString gives null when the manifest carries no such meta-data key.
            path = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static void uploadStaticData(Context context, long time) {
        // createService may replace this address with the saved server address. The report carries
        // the saved phone number, which is empty when logged out, the given time and the channel.
        ApiClient.subscribeOnMain(ApiClient.createService(UserApi.class, "http://203.0.113.10:8080")
                        .countView(new UVStaticSub(SpHelper.getString(Constants.keyCommonSetting, Constants.keyPhoneNum, ""), time, getChannel())),
                new Observer<Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result o) {
                        handleResult(o);
                    }

                    private void handleResult(Result o) {

                    }
                });
    }
}
