/*
 * Uses a pool with one thread, so tasks from the wrapped executor and raw tasks submitted
 * afterwards run on the same worker. This shows whether the MDC and EhContextUtil values carried
 * into a task remain on that thread after it. The first test checks that a task sees the
 * submitter's values as they were when submitted and that they are gone afterwards; the second
 * checks that a failing task reaches the exception callback.
 */
package com.teldatro.watch.enhancer.subject.tracing;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.teldatro.watch.enhancer.utils.EhContextUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TracingHelperTest {

    /**
     * One core thread and an unbounded queue, so every task runs on the same thread, one after
     * another.
     */
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>());

    @AfterEach
    void tearDown() {
        // Clears the MDC and EhContextUtil on the test thread as well, since both are per-thread.
        pool.shutdownNow();
        MDC.clear();
        EhContextUtil.singleClear();
    }

    @Test
    void tasksRunWithTheSubmittersContextWhichIsClearedAfterwards() throws Exception {
        ExecutorService executor = (ExecutorService) TracingHelper.executorService(pool);
        MDC.put("traceId", "t-1");
        HashMap<String, Object> values = new HashMap<>();
        values.put("userId", 7);
        EhContextUtil.putAll(values);

        // Read on the worker thread, the values from the submitter give "t-1/7".
        Future<String> seen = executor.submit(() -> MDC.get("traceId") + "/" + EhContextUtil.getAll().get("userId"));
        // If the task runs after this line, it still sees 7 only if the values were copied when it
        // was submitted.
        EhContextUtil.putAll(new HashMap<>(Collections.singletonMap("userId", 8)));
        assertEquals("t-1/7", seen.get());

        AtomicReference<Object> left = new AtomicReference<>("unset");
        // A raw submit bypasses the wrapper on the same worker thread; null from getAll means the
        // wrapped task left neither the MDC nor the context behind.
        pool.submit(() -> left.set(MDC.get("traceId") == null ? EhContextUtil.getAll() : "mdc left")).get();
        assertNull(left.get());
    }

    @Test
    void failuresReachTheExceptionCallback() throws Exception {
        AtomicReference<Throwable> caught = new AtomicReference<>();
        ExecutorService executor = (ExecutorService) TracingHelper.executorService(pool, caught::set);
        IllegalStateException failure = new IllegalStateException("boom");

        Future<?> task = executor.submit(() -> {
            throw failure;
        });
        // The failure still reaches Future.get as the cause, and the callback received the very
        // same instance.
        ExecutionException thrown = assertThrows(ExecutionException.class, task::get);
        assertSame(failure, thrown.getCause());
        assertSame(failure, caught.get());
    }
}
