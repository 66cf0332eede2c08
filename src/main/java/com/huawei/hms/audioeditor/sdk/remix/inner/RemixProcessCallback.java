package com.huawei.hms.audioeditor.sdk.remix.inner;

/**
 * What the native separation engine reports while {@link AudioRemix#startRemix} runs.
 */
public interface RemixProcessCallback {
    /**
     * Progress in percent, 0 to 100.
     */
    void onProgress(int progress);

    void onSuccess();

    void onFail(int errorCode);

    void onCancel();
}
