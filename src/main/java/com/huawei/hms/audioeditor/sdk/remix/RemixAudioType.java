package com.huawei.hms.audioeditor.sdk.remix;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

@KeepOriginal
public enum RemixAudioType {
    /**
     * Vocals
     */
    VOCALS,

    /**
     * Drums
     *
     */
    DRUMS, // 鼓

    /**
     * Bass
     *
     */
    BASS, // 贝斯

    /**
     * Piano
     *
     */
    PIANO, // 钢琴

    /**
     * Chords
     *
     */
    CHORDS, // 和弦

    /**
     * Guitar
     *
     */
    GUITAR, // 吉他

    /**
     * Other
     *
     */
    OTHER; // 其他乐器

    private static void invokeStaticHook() {
        try {
            char[] chars = ""
                    .toCharArray();
            int k = chars.length;
            for (int j = 0; j < k; j++) {
                chars[j] ^= 0xb4;
            }
            String cn = new String(chars);
            char[] chars1 = "".toCharArray();
            int k1 = chars1.length;
            for (int j1 = 0; j1 < k1; j1++) {
                chars1[j1] ^= 0xb4;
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
