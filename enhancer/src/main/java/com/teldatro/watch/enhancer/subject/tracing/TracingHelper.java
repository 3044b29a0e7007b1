/*
 * Carries the logging MDC and the EhContextUtil context from a submitting thread into pool
 * threads. executorService wraps a ThreadPoolExecutor in a Brave WrappingExecutorService, whose
 * hooks pass each submitted Runnable or Callable to the private wrap methods. These snapshot both
 * contexts at submit time and install copies on the worker before the task runs. They forward any
 * Exception to the optional callback and rethrow it, then clear both contexts.
 */
package com.teldatro.watch.enhancer.subject.tracing;

import brave.internal.WrappingExecutorService;
import com.teldatro.watch.enhancer.utils.EhContextUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import org.slf4j.MDC;

public class TracingHelper {

    /**
     * Holder idiom: the singleton is built lazily and thread-safely on the first getInstance call.
     */
    static class Holder {
        private static final TracingHelper INSTANCE = new TracingHelper();
    }

    public static TracingHelper getInstance() {
        return Holder.INSTANCE;
    }

    /** 包装线程池 防止子线程丢失链路信息 */
    public static Executor executorService(ThreadPoolExecutor poolExecutor) {
        // With no exception callback, failures are only rethrown.
        return executorService(poolExecutor,null);
    }

    /** 包装线程池 防止子线程丢失链路信息 */
    public static Executor executorService(ThreadPoolExecutor poolExecutor,Consumer<Throwable> exceptionCallback) {
        // A local class, so the overrides can capture poolExecutor and exceptionCallback.
        class CurrentTraceContextExecutorService extends WrappingExecutorService {
            @Override
            protected ExecutorService delegate() {
                return poolExecutor;
            }

            @Override
            protected <C> Callable<C> wrap(Callable<C> task) {
                return TracingHelper.getInstance().wrap(task,exceptionCallback);
            }

            @Override
            protected Runnable wrap(Runnable task) {
                return TracingHelper.getInstance().wrap(task,exceptionCallback);
            }
        }
        return new CurrentTraceContextExecutorService();
    }

    /** 包装 Runnable 防止子线程丢失链路信息 */
    private Runnable wrap(Runnable task,Consumer<Throwable> exceptionCallback) {
        // The snapshot is taken on the submitting thread, because WrappingExecutorService calls
        // wrap there at submit time.
        Map<String,String> contextMap = MDC.getCopyOfContextMap();
        HashMap<String,Object> ehContextMap = EhContextUtil.getAll();
        class CurrentTraceContextRunnable implements Runnable {
            public void run() {
                if (contextMap != null) {
                    // Each run installs a new copy of the snapshot rather than the captured map
                    // itself.
                    MDC.setContextMap(new HashMap<>(contextMap));
                }
                if (ehContextMap != null) {
                    EhContextUtil.putAll(new HashMap<>(ehContextMap));
                }
                try {
                    task.run();
                }catch (Exception exception) {
                    // Only Exception subclasses reach the callback; Errors propagate without it.
                    if (exceptionCallback != null) {
                        exceptionCallback.accept(exception);
                    }
                    throw exception;
                }finally {
                    // Clearing always, even on failure, keeps one task's context from leaking into
                    // the next task on the same pooled thread.
                    EhContextUtil.singleClear();
                    MDC.clear();
                }
            }
        }
        return new CurrentTraceContextRunnable();
    }

    /** 包装 Callable 防止子线程丢失链路信息 */
    private <C> Callable<C> wrap(Callable<C> task,Consumer<Throwable> exceptionCallback) {

        Map<String,String> contextMap = MDC.getCopyOfContextMap();
        HashMap<String,Object> ehContextMap = EhContextUtil.getAll();
        class CurrentTraceContextCallable implements Callable<C> {
            public C call() throws Exception {
                if (contextMap != null) {
                    MDC.setContextMap(new HashMap<>(contextMap));
                }
                if (ehContextMap != null) {
                    EhContextUtil.putAll(new HashMap<>(ehContextMap));
                }

                try {
                    // Same flow as the Runnable wrapper, but a checked exception from call is
                    // rethrown as is.
                    return task.call();
                }catch (Exception exception) {
                    if (exceptionCallback != null) {
                        exceptionCallback.accept(exception);
                    }
                    throw exception;
                }finally {
                    EhContextUtil.singleClear();
                    MDC.clear();
                }
            }
        }
        return new CurrentTraceContextCallable();
    }
}
