package com.huawei.hms.audioeditor.sdk.util;

import java.util.logging.Logger;

public class SmartLog {
    public static void d(String tag, String msg) {
        Logger.getLogger(tag).fine(msg);
    }
}
