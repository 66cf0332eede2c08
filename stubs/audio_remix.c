/*
 * Stand-in for the native separation engine libAudioRemix, which can't be had here.
 * It loads no model: it splits a 16-bit PCM stereo WAV into its centre, (L+R)/2 on
 * both channels, as the vocals, and the input less that centre, (L-R)/2 and (R-L)/2,
 * as the accompaniment, reporting to the RemixProcessCallback as the engine does.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define BLOCKS 10
#define ERR_INPUT 1
#define ERR_FORMAT 2
#define ERR_OUTPUT 3

static volatile int cancelled;

static unsigned read_le(const unsigned char *b, int n) {
    unsigned v = 0;
    while (n--) {
        v = v << 8 | b[n];
    }
    return v;
}

static void write_le(unsigned char *b, unsigned v, int n) {
    for (int i = 0; i < n; i++, v >>= 8) {
        b[i] = (unsigned char) v;
    }
}

/* Finds fmt and data; leaves f at the data and returns its frame count, or -1. */
static long read_header(FILE *f, unsigned *rate) {
    unsigned char h[16];
    int fmt_ok = 0;
    if (fread(h, 1, 12, f) != 12 || memcmp(h, "RIFF", 4) || memcmp(h + 8, "WAVE", 4)) {
        return -1;
    }
    while (fread(h, 1, 8, f) == 8) {
        unsigned size = read_le(h + 4, 4);
        if (!memcmp(h, "data", 4)) {
            return fmt_ok ? (long) (size / 4) : -1;
        }
        if (!memcmp(h, "fmt ", 4) && size >= 16) {
            if (fread(h, 1, 16, f) != 16) {
                return -1;
            }
            fmt_ok = read_le(h, 2) == 1 && read_le(h + 2, 2) == 2 && read_le(h + 14, 2) == 16;
            *rate = read_le(h + 4, 4);
            size -= 16;
        }
        if (fseek(f, size + (size & 1), SEEK_CUR)) {
            return -1;
        }
    }
    return -1;
}

static FILE *open_output(const char *path, unsigned rate, long frames) {
    unsigned char h[44];
    FILE *f = fopen(path, "wb");
    if (f == NULL) {
        return NULL;
    }
    memcpy(h, "RIFF", 4);
    write_le(h + 4, 36 + frames * 4, 4);
    memcpy(h + 8, "WAVEfmt ", 8);
    write_le(h + 16, 16, 4);
    write_le(h + 20, 1, 2);
    write_le(h + 22, 2, 2);
    write_le(h + 24, rate, 4);
    write_le(h + 28, rate * 4, 4);
    write_le(h + 32, 4, 2);
    write_le(h + 34, 16, 2);
    memcpy(h + 36, "data", 4);
    write_le(h + 40, frames * 4, 4);
    fwrite(h, 1, 44, f);
    return f;
}

static char *out_path(JNIEnv *env, jstring dir, jstring name, jstring suffix) {
    const char *d = (*env)->GetStringUTFChars(env, dir, NULL);
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *s = (*env)->GetStringUTFChars(env, suffix, NULL);
    char *p = malloc(strlen(d) + strlen(n) + strlen(s) + 2);
    sprintf(p, "%s/%s%s", d, n, s);
    (*env)->ReleaseStringUTFChars(env, dir, d);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, suffix, s);
    return p;
}

/* Splits in into vocal and accompany; returns 0, an error code, or -1 when cancelled. */
static int separate(JNIEnv *env, jobject cb, jmethodID on_progress, FILE *in, const char *vocal_path,
                    const char *accompany_path) {
    unsigned rate = 0;
    long frames = read_header(in, &rate);
    if (frames < 0) {
        return ERR_FORMAT;
    }
    FILE *vocal = open_output(vocal_path, rate, frames);
    FILE *accompany = open_output(accompany_path, rate, frames);
    int result = vocal == NULL || accompany == NULL ? ERR_OUTPUT : 0;
    unsigned char in_frame[4], out_frame[4];
    for (int block = 0; block < BLOCKS && result == 0; block++) {
        for (long i = frames * block / BLOCKS; i < frames * (block + 1) / BLOCKS && result == 0; i++) {
            if (fread(in_frame, 1, 4, in) != 4) {
                result = ERR_FORMAT;
                break;
            }
            int left = (short) read_le(in_frame, 2);
            int right = (short) read_le(in_frame + 2, 2);
            write_le(out_frame, (left + right) / 2, 2);
            write_le(out_frame + 2, (left + right) / 2, 2);
            fwrite(out_frame, 1, 4, vocal);
            write_le(out_frame, (left - right) / 2, 2);
            write_le(out_frame + 2, (right - left) / 2, 2);
            fwrite(out_frame, 1, 4, accompany);
        }
        if (result == 0) {
            (*env)->CallVoidMethod(env, cb, on_progress, (jint) ((block + 1) * 100 / BLOCKS));
            result = cancelled ? -1 : 0;
        }
    }
    if (vocal != NULL && fclose(vocal) && result == 0) {
        result = ERR_OUTPUT;
    }
    if (accompany != NULL && fclose(accompany) && result == 0) {
        result = ERR_OUTPUT;
    }
    if (result != 0) {
        remove(vocal_path);
        remove(accompany_path);
    }
    return result;
}

JNIEXPORT void JNICALL Java_com_huawei_hms_audioeditor_sdk_remix_inner_AudioRemix_remix(JNIEnv *env, jobject self,
    jstring input_file, jstring model_path, jstring work_path, jstring sub_model_path, jstring uuid,
    jstring vocal_name, jstring accompany_name, jstring suffix, jintArray type_rule_list, jobject cb) {
    jclass cls = (*env)->GetObjectClass(env, cb);
    jmethodID on_progress = (*env)->GetMethodID(env, cls, "onProgress", "(I)V");
    cancelled = 0;
    const char *input = (*env)->GetStringUTFChars(env, input_file, NULL);
    FILE *in = fopen(input, "rb");
    (*env)->ReleaseStringUTFChars(env, input_file, input);
    if (in == NULL) {
        (*env)->CallVoidMethod(env, cb, (*env)->GetMethodID(env, cls, "onFail", "(I)V"), (jint) ERR_INPUT);
        return;
    }
    char *vocal_path = out_path(env, work_path, vocal_name, suffix);
    char *accompany_path = out_path(env, work_path, accompany_name, suffix);
    int result = separate(env, cb, on_progress, in, vocal_path, accompany_path);
    fclose(in);
    free(vocal_path);
    free(accompany_path);
    if (result == 0) {
        (*env)->CallVoidMethod(env, cb, (*env)->GetMethodID(env, cls, "onSuccess", "()V"));
    } else if (result < 0) {
        (*env)->CallVoidMethod(env, cb, (*env)->GetMethodID(env, cls, "onCancel", "()V"));
    } else {
        (*env)->CallVoidMethod(env, cb, (*env)->GetMethodID(env, cls, "onFail", "(I)V"), (jint) result);
    }
}

JNIEXPORT void JNICALL Java_com_huawei_hms_audioeditor_sdk_remix_inner_AudioRemix_cancel(JNIEnv *env, jobject self) {
    cancelled = 1;
}
