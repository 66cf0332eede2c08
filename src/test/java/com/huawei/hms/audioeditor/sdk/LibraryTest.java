package com.huawei.hms.audioeditor.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hms.audioeditor.sdk.executor.TaskExecutor;
import com.huawei.hms.audioeditor.sdk.materials.network.inner.bean.CutColumnEnum;
import com.huawei.hms.audioeditor.sdk.remix.HAE3DRemixSetting;
import com.huawei.hms.audioeditor.sdk.remix.RemixAudioType;
import com.huawei.hms.audioeditor.sdk.remix.inner.RemixProcessManager;

import org.junit.jupiter.api.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class LibraryTest {
    @Test
    void submittedTasksAllRunOnThePool() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(2);
        TaskExecutor.getInstance().submit(done::countDown);
        TaskExecutor.getInstance().submit(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    void builderCarriesAllFourValues() {
        HAE3DRemixSetting setting = new HAE3DRemixSetting.Builder()
            .setRemixType(HAE3DRemixSetting.RemixType.IMMERSION_3D)
            .setRemixPath("/in/song.wav")
            .setRemixOutDir("/out")
            .setRemixOutName("song3d")
            .build();
        assertEquals(HAE3DRemixSetting.RemixType.IMMERSION_3D, setting.getRemixType());
        assertEquals("/in/song.wav", setting.getRemixPath());
        assertEquals("/out", setting.getRemixOutDir());
        assertEquals("song3d", setting.getRemixOutName());
        assertEquals("HAE3DRemixSetting{mRemixType=IMMERSION_3D, mRemixPath='/in/song.wav', "
            + "mRemixOutDir='/out', mRemixOutName='song3d'}", setting.toString());
    }

    @Test
    void enumsLoadPastTheirStaticHooks() {
        assertEquals(7, RemixAudioType.values().length);
        assertEquals(3, HAE3DRemixSetting.RemixType.values().length);
        assertEquals(8, CutColumnEnum.values().length);
        assertEquals(3, RemixProcessManager.RemixProcessType.values().length);
    }
}
