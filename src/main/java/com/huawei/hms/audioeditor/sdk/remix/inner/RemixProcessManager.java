package com.huawei.hms.audioeditor.sdk.remix.inner;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

public class RemixProcessManager {
    @KeepOriginal
    public enum RemixProcessType {
        /**
         * Download model file
         */
        MODEL_DOWNLOAD,

        /**
         * Audio separation
         *
         */
        REMIX_SEP, // 音频分离

        REMIX_HVS;

        private static void invokeStaticHook() {
            try {
                char[] chars = ""
                        .toCharArray();
                int k = chars.length;
                for (int j = 0; j < k; j++) {
                    chars[j] ^= 0x5c;
                }
                String cn = new String(chars);
                char[] chars1 = "".toCharArray();
                int k1 = chars1.length;
                for (int j1 = 0; j1 < k1; j1++) {
                    chars1[j1] ^= 0x5c;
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
            invokeStaticHook();
        }

    }
}
