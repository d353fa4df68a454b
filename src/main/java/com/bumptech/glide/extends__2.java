package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

import app.pdf.miraclescan.ui.vip.MyPaywallActivity;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/** The app's stored settings and the paywall starter. */
public final class extends__2 {
    private extends__2() {}

    /** Opens the paywall; its result comes back to [activity] under [requestCode]. */
    public static void l(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, MyPaywallActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The language the user picked on the language screen, or "" before any pick. */
    public static String while__3() {
        String code = MMKV.defaultMMKV().decodeString(return__2.instanceof__3(new byte[]{}, new byte[]{}), "");
        return code == null ? "" : code;
    }

    /** Whether free uses of the converting tools are left (the count is raised by each use, three are free). */
    public static boolean catch__3() {
        return MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(new byte[]{}, new byte[]{}), 0) < 3;
    }

    /** How many times the camera permission was refused. */
    public static int World() {
        return MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(new byte[]{}, new byte[]{}), 0);
    }

    /** Whether the camera screen opens for the first time (the flag is cleared on that first opening). */
    public static boolean throw__3() {
        return MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(new byte[]{}, new byte[]{}), true);
    }

    /** How many free Ask AI uses have been spent (three are free). */
    public static int synchronized__3() {
        return MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(new byte[]{}, new byte[]{}), 0);
    }

    /** The times (milliseconds, as text) of today's Ask AI uses paid for by a rewarded ad. */
    public static Set<String> throws__3() {
        return usesToday(MMKV.defaultMMKV().decodeStringSet(return__2.instanceof__3(new byte[]{}, new byte[]{})));
    }

    /** How many free AI enhance uses have been spent (three are free). */
    public static int final__3() {
        return MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(new byte[]{}, new byte[]{}), 0);
    }

    /** The times (milliseconds, as text) of today's AI enhance uses paid for by a rewarded ad. */
    public static Set<String> const__3() {
        return usesToday(MMKV.defaultMMKV().decodeStringSet(return__2.instanceof__3(new byte[]{}, new byte[]{})));
    }

    /** The stored use times that fall on today's date; the set is new, so the caller may add to it and store it. */
    private static Set<String> usesToday(Set<String> times) {
        Set<String> today = new HashSet<>();
        if (times == null) return today;
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        for (String time : times) {
            try {
                then.setTimeInMillis(Long.parseLong(time));
            } catch (NumberFormatException e) {
                continue;
            }
            if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                today.add(time);
            }
        }
        return today;
    }

    /** How the PDF lists are shown: 0 as a list, any other value as a grid. */
    public static int super__3() {
        return MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(new byte[]{}, new byte[]{}), 0);
    }
}
