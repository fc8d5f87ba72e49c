package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * Stand-in for the ad/config SDK's callback types (the SDK can't be had here).
 */
public class BFYMethodListener {
    public interface ITenseCityCallback {
        void onShowResult(boolean isSuccess, boolean isNetStatus, String levelCode, String cityCode);
    }

    public interface GetUpdateTypeCallback {
        void onResult(Enum.ShowUpdateType type);
    }
}
