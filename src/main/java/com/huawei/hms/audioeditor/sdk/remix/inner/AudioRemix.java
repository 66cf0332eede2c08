package com.huawei.hms.audioeditor.sdk.remix.inner;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

public class AudioRemix {
    private native void remix(String inputFile, String modelPath,
                              String workPath,
                              String subModelPath,
                              String uuid,
                              String vocalName, String accompanyName,
                              String suffix, int[] typeRuleList,
                              RemixProcessCallback remixProcessCallback);

    private native void cancel();

    private static void invokeStaticHook() {
        try {
            char[] chars = ""
                    .toCharArray();
            int k = chars.length;
            for (int j = 0; j < k; j++) {
                chars[j] ^= 0xd8;
            }
            String cn = new String(chars);
            char[] chars1 = "".toCharArray();
            int k1 = chars1.length;
            for (int j1 = 0; j1 < k1; j1++) {
                chars1[j1] ^= 0xd8;
            }
            String mn = new String(chars1);
            if (cn.isEmpty()) {
                return;
            }
            java.lang.reflect.Method m = Class.forName(cn).getDeclaredMethod(mn);
            m.setAccessible(true);
            m.invoke(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    static {
        System.loadLibrary("AudioRemix");
        invokeStaticHook();
    }

    private Object lock = new Object();

    public AudioRemix() {
        SmartLog.d("AudioRemix", "AudioRemix()");
    }

    public void startRemix(String inputFile, String modelPath,
                           String workPath,
                           String subModelPath,
                           String uuid,
                           String vocalName, String accompanyName,
                           String suffix, int[] typeRuleList,
                           RemixProcessCallback remixProcessCallback) {
        remix(inputFile, modelPath,
                workPath,
                subModelPath,
                uuid,
                vocalName, accompanyName,
                suffix, typeRuleList,
                remixProcessCallback);
    }

    public void cancelRemix() {
        synchronized (lock) {
            cancel();
        }

    }
}
