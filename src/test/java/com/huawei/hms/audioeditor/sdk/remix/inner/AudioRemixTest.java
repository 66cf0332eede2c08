package com.huawei.hms.audioeditor.sdk.remix.inner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

class AudioRemixTest {
    @TempDir
    Path dir;

    private final AudioRemix audioRemix = new AudioRemix();

    private final List<String> events = new ArrayList<>();

    private boolean cancelOnProgress;

    private final RemixProcessCallback callback = new RemixProcessCallback() {
        @Override
        public void onProgress(int progress) {
            if (cancelOnProgress) {
                audioRemix.cancelRemix();
            }
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onFail(int errorCode) {
            events.add("fail " + errorCode);
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }
    };

    /** A stereo WAV of the given L/R pairs, with a LIST chunk before fmt that must be skipped. */
    private Path writeWav(short... samples) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(56 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(48 + samples.length * 2).put("WAVELIST".getBytes()).putInt(3)
            .put(new byte[4]).put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2)
            .putInt(8000).putInt(32000).putShort((short) 4).putShort((short) 16)
            .put("data".getBytes()).putInt(samples.length * 2);
        for (short s : samples) {
            b.putShort(s);
        }
        return Files.write(dir.resolve("in.wav"), b.array());
    }

    private short[] samplesOf(String name) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(dir.resolve(name))).order(ByteOrder.LITTLE_ENDIAN);
        short[] samples = new short[(b.limit() - 44) / 2];
        b.position(44).asShortBuffer().get(samples);
        return samples;
    }

    private void remix(String input) {
        audioRemix.startRemix(input, "model", dir.toString(), "sub", "uuid", "vocal", "accompany", ".wav",
            new int[] {0}, callback);
    }

    @Test
    void separatesCentreFromSides() throws IOException {
        remix(writeWav((short) 1000, (short) 200, (short) -300, (short) 500).toString());
        assertEquals(List.of("success"), events);
        assertArrayEquals(new short[] {600, 600, 100, 100}, samplesOf("vocal.wav"));
        assertArrayEquals(new short[] {400, -400, -400, 400}, samplesOf("accompany.wav"));
    }

    @Test
    void missingInputFails() {
        remix(dir.resolve("missing.wav").toString());
        assertEquals(List.of("fail 1"), events);
    }

    @Test
    void cancelFromProgressLeavesNoOutput() throws IOException {
        cancelOnProgress = true;
        remix(writeWav((short) 1, (short) 2).toString());
        assertEquals(List.of("cancel"), events);
        assertFalse(Files.exists(dir.resolve("vocal.wav")) || Files.exists(dir.resolve("accompany.wav")));
    }
}
