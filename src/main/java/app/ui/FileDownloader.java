/*
 * Coroutine body that streams one HTTP response into a file while hashing it with SHA-256 and
 * reporting progress. create copies the constructor arguments into a fresh instance and stores the
 * scope in input, which invokeSuspend casts back; invoke chains the two. The response, input
 * stream and file stream are nested so each is closed on success and on failure. After the copy,
 * byte count and digest are checked against DownloadSpec, and any mismatch throws
 * DownloadVerificationException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.JobKt;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call client;
    public final DownloadSpec requestInfo;
    public final ProgressListener progressListener;
    public final File destination;
    public Object input;

    public FileDownloader(Call client, DownloadSpec requestInfo, ProgressListener progressListener, File destination, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.requestInfo = requestInfo;
        this.progressListener = progressListener;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend returns Unit or throws and never suspends, so invoke can return Unit
        // directly.
        FileDownloader fileDownloader = (FileDownloader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileDownloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressListener progressListener = this.progressListener;
        File destination = this.destination;
        FileDownloader fileDownloader = new FileDownloader(this.client, this.requestInfo, progressListener, destination, continuation);
        // The scope arrives here as obj and is read back as the CoroutineScope in invokeSuspend.
        fileDownloader.input = obj;
        return fileDownloader;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            DownloadSpec spec = this.requestInfo;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            CoroutineScope coroutineScope = (CoroutineScope) this.input;
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            Response httpResponse = this.client.execute();
            File destination = this.destination;
            long expectedSize;
            long bytesRead;
            try {
                if (!httpResponse.isSuccessful()) {
                    throw new IOException("HTTP " + httpResponse.code());
                }
                ResponseBody responseBody = httpResponse.body();
                if (responseBody == null) {
                    throw new IOException("Sem corpo");
                }
                expectedSize = spec.expectedSize;
                bytesRead = 0L;
                long totalBytes = expectedSize > 0L ? expectedSize : responseBody.contentLength();
                InputStream inputStream = responseBody.source().inputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(destination);
                    try {
                        byte[] buffer = new byte[65536];
                        long lastProgressAt = 0L;
                        while (true) {
                            JobKt.ensureActive(coroutineScope.getCoroutineContext());
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            // Bytes are hashed in the same order they are written, so the digest
                            // covers exactly the file content.
                            instance.update(buffer, 0, read);
                            bytesRead += (long) read;
                            // An oversized body is rejected as soon as it passes expectedSize,
                            // while a short body is caught only after the loop.
                            if (expectedSize > 0L && bytesRead > expectedSize) {
                                throw new DownloadVerificationException();
                            }
                            long now = System.currentTimeMillis();
                            // Progress is reported at most once per 200 ms; the call after the
                            // streams close always reports the final count.
                            if (now - lastProgressAt > 200L) {
                                this.progressListener.onProgress(new Long(bytesRead), new Long(totalBytes));
                                lastProgressAt = now;
                            }
                        }
                    } catch (Throwable e) {
                        // Each resource is passed with the failure to closeFinally before
                        // rethrowing, and closed normally on success.
                        CloseableKt.closeFinally(fileOutputStream, e);
                        throw e;
                    }
                    fileOutputStream.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                inputStream.close();
                this.progressListener.onProgress(new Long(bytesRead), new Long(totalBytes));
            } catch (Throwable e) {
                CloseableKt.closeFinally(httpResponse, e);
                throw e;
            }
            httpResponse.close();
            byte[] digest = instance.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The digest is joined with an empty separator and compared to spec.sha256 with
            // equals, so the comparison is case-sensitive.
            String sha256Hex = ArraysKt.joinToString(digest, "", "", "", -1, "...", b -> String.format("%02x", b));
            // Example: expectedSize 1000 with 900 bytes read fails; expectedSize 0 skips the
            // length check and only the hash decides.
            if ((expectedSize > 0L && bytesRead != expectedSize) || !sha256Hex.equals(spec.sha256)) {
                throw new DownloadVerificationException();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Checked exceptions such as IOException leave unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
