// Stand-in for androidx.paging.PagingRequestHelper (a paging sample class in no artifact): one request per type, failures kept for retry.
package androidx.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one load per request type on the caller's thread, keeps each type's status and error by
 * ordinal, holds failed requests for retryAllFailed to rerun on the executor, and sends listeners
 * a copied snapshot after each change.
 */
public class PagingRequestHelper {

    public enum RequestType { INITIAL, BEFORE, AFTER }

    public enum Status { RUNNING, SUCCESS, FAILED }

    /** A load that reports its outcome through the callback exactly once. */
    public interface Request {
        void run(Callback callback);

        final class Callback {
            private final AtomicBoolean called = new AtomicBoolean();
            private final PagingRequestHelper helper;
            private final RequestType type;
            private final Request request;

            Callback(PagingRequestHelper helper, RequestType type, Request request) {
                this.helper = helper;
                this.type = type;
                this.request = request;
            }

            /**
             * A second report is silently ignored in this stub, unlike the library's Callback,
             * which throws IllegalStateException.
             */
            public void recordSuccess() {
                if (called.compareAndSet(false, true)) helper.finish(type, request, null);
            }

            /**
             * A null throwable records success in this stub, whereas the library throws
             * IllegalArgumentException.
             */
            public void recordFailure(Throwable throwable) {
                if (called.compareAndSet(false, true)) helper.finish(type, request, throwable);
            }
        }
    }

    public interface Listener {
        void onStatusChange(StatusReport report);
    }

    /** Snapshot of the state of every request type. */
    public static final class StatusReport {
        private final Status[] status;
        private final Throwable[] errors;

        StatusReport(Status[] status, Throwable[] errors) {
            this.status = status;
            this.errors = errors;
        }

        public boolean hasRunning() {
            for (Status s : status) if (s == Status.RUNNING) return true;
            return false;
        }

        public boolean hasError() {
            for (Status s : status) if (s == Status.FAILED) return true;
            return false;
        }

        public Throwable getErrorFor(RequestType type) {
            return errors[type.ordinal()];
        }
    }

    private final Object lock = new Object();
    private final Executor retryExecutor;
    private final Status[] status = new Status[RequestType.values().length];
    private final Throwable[] errors = new Throwable[RequestType.values().length];
    private final Request[] failed = new Request[RequestType.values().length];
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public PagingRequestHelper(Executor retryExecutor) {
        this.retryExecutor = retryExecutor;
    }

    public boolean addListener(Listener listener) {
        return listeners.add(listener);
    }

    /** Runs the request on the calling thread unless one of the same type is running; returns whether it ran. */
    public boolean runIfNotRunning(RequestType type, Request request) {
        StatusReport report;
        synchronized (lock) {
            int i = type.ordinal();
            if (status[i] == Status.RUNNING) return false;
            status[i] = Status.RUNNING;
            errors[i] = null;
            failed[i] = null;
            report = snapshot();
        }
        dispatch(report);
        request.run(new Request.Callback(this, type, request));
        return true;
    }

    /** Runs every failed request again on the executor; returns whether any was retried. */
    public boolean retryAllFailed() {
        Request[] toRetry = new Request[failed.length];
        boolean any = false;
        synchronized (lock) {
            for (int i = 0; i < failed.length; i++) {
                toRetry[i] = failed[i];
                failed[i] = null;
                any |= toRetry[i] != null;
            }
        }
        for (int i = 0; i < toRetry.length; i++) {
            final Request request = toRetry[i];
            if (request == null) continue;
            final RequestType type = RequestType.values()[i];
            retryExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    runIfNotRunning(type, request);
                }
            });
        }
        return any;
    }

    private void finish(RequestType type, Request request, Throwable error) {
        StatusReport report;
        synchronized (lock) {
            int i = type.ordinal();
            status[i] = error == null ? Status.SUCCESS : Status.FAILED;
            errors[i] = error;
            failed[i] = error == null ? null : request;
            report = snapshot();
        }
        dispatch(report);
    }

    private StatusReport snapshot() {
        return new StatusReport(status.clone(), errors.clone());
    }

    private void dispatch(StatusReport report) {
        for (Listener listener : listeners) listener.onStatusChange(report);
    }
}
