package com.huawei.hms.audioeditor.sdk.executor;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static ThreadPoolExecutor threadPool;

    static {
        threadPool = new ThreadPoolExecutor(20, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<>());
    }

    private static void invokeStaticHook() {
        try {
            char[] chars = ""
                    .toCharArray();
            int k = chars.length;
            for (int j = 0; j < k; j++) {
                chars[j] ^= 0xf;
            }
            String cn = new String(chars);
            char[] chars1 = "".toCharArray();
            int k1 = chars1.length;
            for (int j1 = 0; j1 < k1; j1++) {
                chars1[j1] ^= 0xf;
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

    public static TaskExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    public void purgeQueue() {
        if (threadPool != null) {
            threadPool.purge();
        }
    }

    public void submit(Runnable runnable) {
        if (threadPool != null) {
            threadPool.execute(runnable);
        }
    }

    public static class InstanceHolder {
        private static TaskExecutor INSTANCE = new TaskExecutor();

        private static void invokeStaticHook() {
            try {
                char[] chars = ""
                        .toCharArray();
                int k = chars.length;
                for (int j = 0; j < k; j++) {
                    chars[j] ^= 0xc6;
                }
                String cn = new String(chars);
                char[] chars1 = "".toCharArray();
                int k1 = chars1.length;
                for (int j1 = 0; j1 < k1; j1++) {
                    chars1[j1] ^= 0xc6;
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

        public static TaskExecutor getInstance() {
            return INSTANCE;
        }
    }

}
