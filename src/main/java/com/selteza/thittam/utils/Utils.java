/*
 * Stateless static helpers for the screens: connectivity and alerts, an AES/CBC encrypt and
 * decrypt pair whose output carries its own IV, lenient number parsing, an overdue-visit check and
 * a dotted version comparison. Failures come back as values rather than exceptions: the cipher
 * methods return "" and notNullStringToInt returns 0. compareVersions builds on
 * notNullStringToInt, so any non-numeric version part counts as 0.
 */
package com.selteza.thittam.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selteza.thittam.application.NICApplication;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Utils {

    /** Format of the dates the server sends, e.g. the last visited date of a work. */
    public static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Uses the application context, so it needs no Context argument. It gives false when there is
     * no active network or when that network is not yet connected.
     */
    public static boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) NICApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * setCancelable(false) means back and outside taps do nothing, and the OK button, having no
     * listener, only dismisses.
     */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();
    }

    public static void showInternetAlert(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * AES/CBC with the user's pass key. The given iv is sent along: the result is
     * base64(cipher text) + ":" + base64(iv), so that decrypt needs the key alone.
     */
    public static String encrypt(String key, String iv, String plainText) {
        try {
            // AES/CBC needs a 16-byte IV, so iv must encode to exactly 16 UTF-8 bytes and key to
            // 16, 24 or 32 bytes. Any other length throws inside init and ends in the catch below.
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(ivBytes));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps both parts on one line, and the Base64 alphabet never contains a
            // colon, so decrypt can split on ":" without ambiguity.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP) + ":" + Base64.encodeToString(ivBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Reverses encrypt; gives "" when the text does not decrypt with this key. */
    public static String decrypt(String key, String cipherText) {
        try {
            // Text without a colon leaves parts with one element, so parts[1] throws and the catch
            // returns "".
            String[] parts = cipherText.split(":");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Base64.decode(parts[1], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[0], Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Trims before parsing, so "  42 " gives 42, while null, "", "4.5", "12a" or a value beyond
     * the int range all give 0.
     */
    public static int notNullStringToInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** True when the last visit lies the given number of months back or more; a work never visited is due. */
    public static boolean compareMonths(String lastVisitedDate, int months) {
        // The literal text "null" is treated like a missing date, so a value serialised from null
        // still counts as due.
        if (lastVisitedDate == null || lastVisitedDate.trim().isEmpty() || lastVisitedDate.equalsIgnoreCase("null")) {
            return true;
        }
        try {
            Date visited = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(lastVisitedDate.trim());
            Calendar limit = Calendar.getInstance();
            // limit keeps the current time of day while visited is parsed at midnight, so a visit
            // on the very date the given number of months back is not after limit and counts as
            // due. With months 3, a visit four months ago gives true and one two months ago gives
            // false.
            limit.add(Calendar.MONTH, -months);
            return !visited.after(limit.getTime());
        } catch (ParseException e) {
            // Unlike a missing date, text that is not in dd-MM-yyyy form counts as not due.
            return false;
        }
    }

    /** 1 when the server's version is newer than the app's, -1 when older, 0 when the same. */
    public static int compareVersions(String serverVersion, String appVersion) {
        // The dot is escaped because split takes a regex. Comparing "1.10" with "1.9" matches 1
        // with 1, then finds 10 against 9 and returns 1, while "2.0" against "2" returns 0 because
        // a missing part counts as 0.
        String[] server = serverVersion.split("\\.");
        String[] app = appVersion.split("\\.");
        for (int i = 0; i < Math.max(server.length, app.length); i++) {
            int s = i < server.length ? notNullStringToInt(server[i]) : 0;
            int a = i < app.length ? notNullStringToInt(app[i]) : 0;
            if (s != a) {
                return s > a ? 1 : -1;
            }
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name passed to compareVersions splits into a single empty part and so
            // compares as version 0.
            return "";
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
