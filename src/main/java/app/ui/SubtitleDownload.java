/*
 * Coroutine body that downloads a subtitle file into the cache folder and returns the File. A
 * status other than 2xx fails with an IOException.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SubtitleDownload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final File cacheDir;

    public SubtitleDownload(String url, File cacheDir, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.cacheDir = cacheDir;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // One file per URL, so a second choice of the same subtitle overwrites the first.
        File file = new File(this.cacheDir, "subs_" + Integer.toHexString(this.url.hashCode()) + ".srt");
        try (Response response = NetworkClients.client.newCall(new Request.Builder().url(this.url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            throw SubtitleDownload.<RuntimeException>sneakyThrow(e);
        }
        return file;
    }

    /** Rethrows the IOException as it is: a suspend function may throw it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubtitleDownload) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubtitleDownload(this.url, this.cacheDir, continuation);
    }
}
