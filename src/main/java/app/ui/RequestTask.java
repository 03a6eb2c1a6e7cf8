package app.ui;

public abstract class RequestTask implements Resource {
    public final TrackingDataSource wrapper;
    public final DataRequest request;
    public final int requestId;
    public final FormatInfo priority;
    public final int flags;
    public final Object tag;
    public final long startTime;
    public final long endTime;
    public final long sequence;

    public RequestTask(
            UpstreamSource source,
            DataRequest dataRequest,
            int n,
            FormatInfo formatInfo,
            int n2,
            Object object,
            long l,
            long l2) {
        this.wrapper = new TrackingDataSource(source);
        this.request = dataRequest;
        this.requestId = n;
        this.priority = formatInfo;
        this.flags = n2;
        this.tag = object;
        this.startTime = l;
        this.endTime = l2;
        // Each task gets a process-wide id that goes up with every new task.
        this.sequence = LoadIds.counter.getAndIncrement();
    }
}
