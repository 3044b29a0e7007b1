/*
 * Checks that ResultBuilder copies result, data and success into each Result it builds, and that
 * changing the builder afterwards leaves an earlier Result as it was.
 */
package com.teldatro.watch.enhancer.subject.resp;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ResultBuilderTest {

    @Test
    void buildsAResultFromWhatWasSet() {
        ResultBuilder<String> builder = new ResultBuilder<>();
        builder.result(ResultConst.Result.ok);
        builder.data("payload");
        builder.success(true);
        IResult<String> result = builder.build();
        assertEquals(ResultConst.Result.ok, result.getResult());
        assertEquals("payload", result.getData());
        assertTrue(result.isSuccess());

        builder.result(ResultConst.Result.paramError);
        builder.success(false);
        // build() returns a Result, so the requestId setter can be used on it.
        Result<String> failed = builder.build();
        failed.setRequestId("req-1");
        assertEquals(ResultConst.Result.paramError, failed.getResult());
        assertFalse(failed.isSuccess());
        assertEquals("req-1", failed.getRequestId());
        // The first Result stays successful even though the builder was later set to success
        // false.
        assertTrue(result.isSuccess());
    }
}
