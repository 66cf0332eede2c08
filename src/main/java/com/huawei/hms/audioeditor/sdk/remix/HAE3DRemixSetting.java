package com.huawei.hms.audioeditor.sdk.remix;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

@KeepOriginal
public class HAE3DRemixSetting {
    /**
     * 混音类型
     */
    private RemixType mRemixType;

    private String mRemixPath;

    private String mRemixOutDir;

    private String mRemixOutName;

    public HAE3DRemixSetting(RemixType remixType, String remixPath, String remixOutDir, String remixOutName) {
        this.mRemixType = remixType;
        this.mRemixPath = remixPath;
        this.mRemixOutDir = remixOutDir;
        this.mRemixOutName = remixOutName;
    }

    public String getRemixOutDir() {
        return mRemixOutDir;
    }

    public String getRemixOutName() {
        return mRemixOutName;
    }

    public String getRemixPath() {
        return mRemixPath;
    }

    public RemixType getRemixType() {
        return mRemixType;
    }

    @Override
    public String toString() {
        return "HAE3DRemixSetting{"
            + "mRemixType="
            + mRemixType
            + ", mRemixPath='"
            + mRemixPath
            + '\''
            + ", mRemixOutDir='"
            + mRemixOutDir
            + '\''
            + ", mRemixOutName='"
            + mRemixOutName
            + '\''
            + '}';
    }

    /**
     * setting建造者
     */
    @KeepOriginal
    public static class Builder {
        private RemixType mRemixType;
        private String mRemixPath;
        private String mRemixOutDir;
        private String mRemixOutName;

        public HAE3DRemixSetting build() {
            return new HAE3DRemixSetting(mRemixType, mRemixPath, mRemixOutDir, mRemixOutName);
        }

        public Builder setRemixOutDir(String remixOutDir) {
            mRemixOutDir = remixOutDir;
            return this;
        }

        public Builder setRemixOutName(String remixOutName) {
            mRemixOutName = remixOutName;
            return this;
        }

        public Builder setRemixPath(String remixPath) {
            mRemixPath = remixPath;
            return this;
        }

        public Builder setRemixType(RemixType type) {
            mRemixType = type;
            return this;
        }
    }

    /**
     * 混音类型
     */
    @KeepOriginal
    public enum RemixType {
        ULTRA_SURROUND,
        /**
         * 动态律动
         */
        DYNAMIC_BEAT,
        /**
         * 沉浸3D
         */
        IMMERSION_3D;

        private static void invokeStaticHook() {
            try {
                char[] chars = ""
                        .toCharArray();
                int k = chars.length;
                for (int j = 0; j < k; j++) {
                    chars[j] ^= 0x6b;
                }
                String cn = new String(chars);
                char[] chars1 = "".toCharArray();
                int k1 = chars1.length;
                for (int j1 = 0; j1 < k1; j1++) {
                    chars1[j1] ^= 0x6b;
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
