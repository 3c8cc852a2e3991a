/*
 * Stateless static helpers for date formats, dp conversion, view styling, prices, elapsed time,
 * network and device checks, and intents for links, rating and feedback. Several methods are
 * aliases of one implementation: the three elapsed-time names, the five network checks and
 * shouldUseVideo. Changing a base method therefore changes every alias. The date formats are
 * shared SimpleDateFormat instances, and SimpleDateFormat is not thread-safe, so each must be used
 * by one thread at a time.
 */
package utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Small formatting, device and intent helpers shared by the screens.
 */
public final class FormatUtils {
    /** Digits only: the splash parses the day as an int to spot a new day. */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    /**
     * Fixed to Locale.US so the digits stay ASCII whatever the device language.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * The same instance as dateFormat, not a copy, so it shares its threading rule.
     */
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    /** Devices with at least this much memory count as high-end. */
    private static final long HIGH_END_MEMORY = 4L * 1024 * 1024 * 1024;

    private FormatUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void disableItemAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Only change animations are turned off, so updated rows don't cross-fade; add, remove and
        // move animations stay, and other animator types are left alone.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /** Rounds the view's corners by radius px. */
    public static void setRadiusForView(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is rebuilt from the view's current size each time, so the corners
                // follow resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow and the content would keep
        // square corners.
        view.setClipToOutline(true);
    }

    /** A store price given in micros (1/1000000 of the currency unit), e.g. 4990000 USD is $4.99. */
    public static String formatPrice(String currencyCode, long priceMicros) {
        // The long is widened to double, so both overloads reach the same formatter.
        return formatDecimalPrice(currencyCode, (double) priceMicros);
    }

    public static String formatPrice(String currencyCode, double priceMicros) {
        return formatDecimalPrice(currencyCode, priceMicros);
    }

    /** A price in micros that need not be whole (the premium screen's per-week and trial prices). */
    public static String formatDecimalPrice(String currencyCode, double priceMicros) {
        // Micros to units: 4990000 becomes 4.99, and 1250000.5 becomes 1.2500005, which the
        // currency format rounds to its fraction digits.
        double price = priceMicros / 1000000.0;
        // Symbol placement and separators follow the default locale, so 4.99 USD can print as
        // $4.99 or as 4,99 US$.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        try {
            // Currency.getInstance throws IllegalArgumentException for an unknown code and
            // NullPointerException for null, and both are caught.
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (Exception e) {
            // an unknown or empty code keeps the locale's currency
        }
        return format.format(price);
    }

    /** Whole seconds since startMillis (a System.currentTimeMillis() value), the logged wait time. */
    public static int formatElapsed(long startMillis) {
        // Whole seconds are truncated, so 2999 ms gives 2, and a start time in the future gives a
        // negative count.
        return (int) ((System.currentTimeMillis() - startMillis) / 1000L);
    }

    public static int durationSince(long startMillis) {
        return formatElapsed(startMillis);
    }

    public static int formatDuration(long startMillis) {
        return formatElapsed(startMillis);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // With no active network or no capabilities the result is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Checks only the internet capability, not validation, so a network behind a captive
        // portal still counts as available.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isInternetConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Native ads are only asked for when they can load. */
    public static boolean shouldShowNativeAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isHighEndDevice(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Low-RAM devices are ruled out before any memory figure is read.
        if (manager == null || manager.isLowRamDevice()) return false;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // totalMem is compared with 4 GiB, which is 4294967296 bytes.
        return info.totalMem >= HIGH_END_MEMORY;
    }

    /** The home screen plays videos only where the device can afford it. */
    public static boolean shouldUseVideo(Context context) {
        return isHighEndDevice(context);
    }

    /** A first install that has not been updated since. */
    public static boolean isNewUser(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // If the own-package lookup fails, the user counts as new.
            return true;
        }
    }

    /** The network's (else the SIM's, else the locale's) country, e.g. "vn". */
    public static String getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager == null ? null : manager.getNetworkCountryIso();
        // The SIM is tried only when the network gave nothing and a telephony service exists.
        if (TextUtils.isEmpty(country) && manager != null) country = manager.getSimCountryIso();
        if (TextUtils.isEmpty(country)) country = Locale.getDefault().getCountry();
        // Lowercased under Locale.US so locale casing rules, such as the Turkish dotless i, cannot
        // change the code.
        return country.toLowerCase(Locale.US);
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets this start from a non-activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The app's page in the Play Store app, else on the web. */
    public static void openRating(Context context) {
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the store's web page when no app handles market: links.
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** A feedback mail; the user picks the mail app and address. */
    public static void openFeedback(Context context) {
        try {
            // SENDTO with a bare mailto: uri limits the handlers to mail apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            // The subject is the app's label followed by " feedback".
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()) + " feedback");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
