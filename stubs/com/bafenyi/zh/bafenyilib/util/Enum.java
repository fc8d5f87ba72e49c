package com.bafenyi.zh.bafenyilib.util;

/**
 * Stand-in for the ad/config SDK's enums (the SDK can't be had here).
 */
public class Enum {
    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeNormal
    }

    public enum UrlType {
        UrlTypeUserAgreement, UrlTypePrivacy
    }
}
