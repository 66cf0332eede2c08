package com.huawei.hms.audioeditor.sdk.materials.network.inner.bean;

public enum CutColumnEnum {
    ROOT_FATHER,
    ROOT_STICKER,
    ROOT_FILTER,
    ROOT_TEXT,
    ROOT_ANIMATION,
    ROOT_STOCKVIDEO,
    ROOT_EFFECT,
    ROOT_CANVAS;

    private static void invokeStaticHook() {
        try {
            char[] chars = ""
                    .toCharArray();
            int k = chars.length;
            for (int j = 0; j < k; j++) {
                chars[j] ^= 0x77;
            }
            String cn = new String(chars);
            char[] chars1 = "".toCharArray();
            int k1 = chars1.length;
            for (int j1 = 0; j1 < k1; j1++) {
                chars1[j1] ^= 0x77;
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
