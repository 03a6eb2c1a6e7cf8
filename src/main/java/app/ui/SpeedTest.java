/*
 * Measures download throughput from an HTTP response: it reads the body in 64 KiB chunks until end
 * of stream or until durationMs has elapsed, reports the running rate to callback about every 300
 * ms, and returns the overall rate in megabits per second.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;

public final class SpeedTest implements Function1<Response, Double> {
    public final Function1<Double, ?> callback;
    public final long durationMs;

    public SpeedTest(long j, Function1<Double, ?> callback) {
        this.callback = callback;
        this.durationMs = j;
    }

    @Override
    public final Double invoke(Response httpResponse) {
        try {
            Intrinsics.checkNotNullParameter(httpResponse, "r");
            if (httpResponse.isSuccessful()) {
                ResponseBody responseBody = httpResponse.body();
                if (responseBody != null) {
                    InputStream inputStream = responseBody.source().inputStream();
                    byte[] bArr = new byte[65536];
                    long nanoTime = System.nanoTime();
                    long j = 0;
                    long j2 = 0;
                    while (true) {
                        int read = inputStream.read(bArr);
                        NetworkDiagnostics networkDiagnostics = NetworkDiagnostics.INSTANCE;
                        if (read < 0) {
                            break;
                        }
                        j += read;
                        // Rate is bits over seconds over one million: 3,750,000 bytes after 1500
                        // ms give 30,000,000 / 1.5 / 1e6 = 20.0 Mbps; zero elapsed milliseconds
                        // report 0.0 instead of dividing by zero.
                        long nanoTime2 = (System.nanoTime() - nanoTime) / 1000000;
                        // j2 holds the time of the last report, so reports are at least 300 ms
                        // apart and the first comes at 300 ms or later.
                        if (nanoTime2 - j2 >= 300) {
                            this.callback.invoke(Double.valueOf(nanoTime2 <= 0 ? 0.0d : (j * 8.0d) / (nanoTime2 / 1000.0d) / 1000000.0d));
                            j2 = nanoTime2;
                        }
                        // The limit is checked only after a read returns, so a slow read can run
                        // past durationMs; a limit of 0 or less stops after the first chunk.
                        if (nanoTime2 >= this.durationMs) {
                            break;
                        }
                    }
                    long nanoTime3 = (System.nanoTime() - nanoTime) / 1000000;
                    return Double.valueOf(nanoTime3 > 0 ? (j * 8.0d) / (nanoTime3 / 1000.0d) / 1000000.0d : 0.0d);
                }
                throw new IOException("sem corpo");
            }
            throw new HttpStatusException(httpResponse.code());
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException above leave invoke unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
