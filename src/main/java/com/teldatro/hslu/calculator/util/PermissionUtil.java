/*
 * Shows the blocking agreement dialog, whose two buttons report to a PrivacyCallback, and tells
 * whether every runtime permission in a list is already granted.
 */
package com.teldatro.hslu.calculator.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.jtswlkj.pjbapp.R;

public class PermissionUtil {

    /**
     * The user agreement and privacy policy, with 同意 / 不同意; only a button closes it.
     */
    public static void showAgreementDialog(Activity activity, final PrivacyCallback callback) {
        // Each button calls its own callback method. An AlertDialog button also dismisses the
        // dialog, so the callback need not close it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_content)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> callback.onAgree())
                .setNegativeButton(R.string.disagree, (dialog, which) -> callback.onDisagree())
                .show();
    }

    /**
     * Returns false at the first permission not granted; an empty array gives true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
