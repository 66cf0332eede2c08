package com.huawei.hms.audioeditor.sdk.util;

/**
 * Keep-marker for the shrinker: what carries it keeps its name.
 */
public @interface KeepOriginal {
}
