import com.huawei.hms.audioeditor.sdk.executor.TaskExecutor;
import com.huawei.hms.audioeditor.sdk.remix.inner.AudioRemix;
import com.huawei.hms.audioeditor.sdk.remix.inner.RemixProcessCallback;

/**
 * Separates IN.wav into OUTDIR/vocals.wav and OUTDIR/accompaniment.wav.
 * Run after "mvn -B package -DskipTests":
 * java -Djava.library.path=target -cp target/classes example/RemixExample.java IN.wav OUTDIR
 */
public class RemixExample {
    public static void main(String[] args) {
        String outDir = args[1];
        AudioRemix audioRemix = new AudioRemix();
        RemixProcessCallback callback = new RemixProcessCallback() {
            @Override
            public void onProgress(int progress) {
                System.out.println("progress " + progress + "%");
            }

            @Override
            public void onSuccess() {
                System.out.println(outDir + "/vocals.wav");
                System.out.println(outDir + "/accompaniment.wav");
                System.exit(0);
            }

            @Override
            public void onFail(int errorCode) {
                System.out.println("failed, error code " + errorCode);
                System.exit(1);
            }

            @Override
            public void onCancel() {
                System.out.println("cancelled");
                System.exit(1);
            }
        };
        TaskExecutor.getInstance().submit(() -> audioRemix.startRemix(args[0], null, outDir, null, null,
            "vocals", "accompaniment", ".wav", new int[0], callback));
    }
}
