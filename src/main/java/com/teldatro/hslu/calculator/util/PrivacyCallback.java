/*
 * Receives the agreement dialog's answer: PermissionUtil calls one method per button.
 */
package com.teldatro.hslu.calculator.util;

public interface PrivacyCallback {
    void onDisagree();

    void onAgree();
}
