package com.teldatro.watch.example;

import com.teldatro.watch.common.consts.ConstantsUtil;
import com.teldatro.watch.enhancer.subject.strategyfactory.BaseStrategy;
import org.springframework.stereotype.Component;

/**
 * A strategy per ConstantsUtil.MsgType code, found by HandlerFactory.
 */
public interface MsgHandler extends BaseStrategy<Integer> {

    String handle(String content);

    @Component
    class OpenDoorHandler implements MsgHandler {
        @Override
        public Integer getType() {
            return ConstantsUtil.MsgType.OPEN_DOOR;
        }

        @Override
        public String handle(String content) {
            return "door opened: " + content;
        }
    }

    @Component
    class OrderHandler implements MsgHandler {
        @Override
        public Integer getType() {
            return ConstantsUtil.MsgType.ORDER;
        }

        @Override
        public String handle(String content) {
            return "order paid: " + content;
        }
    }
}
