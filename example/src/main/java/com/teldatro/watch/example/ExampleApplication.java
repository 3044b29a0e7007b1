package com.teldatro.watch.example;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldatro.watch.common.consts.ConstantsUtil;
import com.teldatro.watch.common.pojo.CallService;
import com.teldatro.watch.common.pojo.DutyStatisticsRecord;
import com.teldatro.watch.enhancer.subject.alarm.AlarmHelper;
import com.teldatro.watch.enhancer.subject.alarm.WeiXinAlarmFacade;
import com.teldatro.watch.enhancer.subject.env.EnvService;
import com.teldatro.watch.enhancer.subject.resp.ResultBuilder;
import com.teldatro.watch.enhancer.subject.resp.ResultConst;
import com.teldatro.watch.enhancer.subject.strategyfactory.HandlerFactory;
import com.teldatro.watch.enhancer.subject.tracing.TracingHelper;
import com.teldatro.watch.enhancer.utils.EhContextUtil;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * A service using both libraries: it runs every job once at start, then stays registered in
 * ZooKeeper until POST /actuator/gracefulshutdown.
 */
@SpringBootApplication
public class ExampleApplication implements CommandLineRunner {

    @Autowired
    private HandlerFactory<Integer, MsgHandler> msgHandlerFactory;

    @Autowired
    private Mappers.CallServiceMapper callServiceMapper;

    @Autowired
    private Mappers.DutyStatisticsRecordMapper dutyStatisticsRecordMapper;

    @Autowired
    private RecordCounter recordCounter;

    @Autowired
    private EnvService envService;

    @Autowired
    private ObjectMapper objectMapper;

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public static HandlerFactory<Integer, MsgHandler> msgHandlerFactory() {
        return new HandlerFactory<>(MsgHandler.class);
    }

    private static void print(String job, Object answer) {
        System.out.println("[example] " + job + ": " + answer);
    }

    @Override
    public void run(String... args) throws Exception {
        print("strategy OPEN_DOOR", msgHandlerFactory.getStrategy(ConstantsUtil.MsgType.OPEN_DOOR).handle("door 1"));
        print("strategy ORDER", msgHandlerFactory.getStrategy(ConstantsUtil.MsgType.ORDER).handle("NO-1"));

        CallService call = new CallService();
        call.setDepId(1);
        call.setCallTime(LocalDateTime.now());
        callServiceMapper.insert(call);
        DutyStatisticsRecord duty = new DutyStatisticsRecord();
        duty.setStatisticsMonth("2026-12");
        duty.setDutyNum(3);
        dutyStatisticsRecordMapper.insert(duty);
        print("saved", "CallService id " + call.getId() + ", DutyStatisticsRecord id " + duty.getId());
        print("count on master", recordCounter.countOnMaster());
        print("count on slave", recordCounter.countOnSlave());

        print("event name of " + ConstantsUtil.ServiceEventStatus.ENTRY_DEPT,
            ConstantsUtil.ServiceEventRecordMsgType.getName(ConstantsUtil.ServiceEventStatus.ENTRY_DEPT));

        ResultBuilder<Integer> resultBuilder = new ResultBuilder<>();
        resultBuilder.result(ResultConst.Result.ok);
        resultBuilder.data(call.getId());
        resultBuilder.success(true);
        print("result", objectMapper.writeValueAsString(resultBuilder.build()));

        System.setProperty(WeiXinAlarmFacade.WEBHOOK_URL_PROPERTY,
            envService.get(WeiXinAlarmFacade.WEBHOOK_URL_PROPERTY, ""));
        AlarmHelper.sentText("example", "call " + call.getId() + " is waiting", "Watch example", new String[]{"@all"});
        AlarmHelper.sentMarkDown("example", "**" + duty.getDutyNum() + "** duties in " + duty.getStatisticsMonth(),
            "Watch example", new String[]{"zhangsan"});
        BufferedImage image = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.RED);
        graphics.fillOval(4, 2, 12, 12);
        graphics.dispose();
        AlarmHelper.sentImage("example", image);
        print("alarms", "text, markdown and image sent to " + System.getProperty(WeiXinAlarmFacade.WEBHOOK_URL_PROPERTY));

        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        MDC.put("traceId", "example-trace");
        HashMap<String, Object> context = new HashMap<>();
        context.put("userId", 7);
        EhContextUtil.putAll(context);
        TracingHelper.executorService(pool).execute(
            () -> print("traced task", "MDC " + MDC.getCopyOfContextMap() + ", EhContextUtil " + EhContextUtil.getAll()));
        pool.shutdown();
        pool.awaitTermination(5, TimeUnit.SECONDS);
        MDC.clear();
        EhContextUtil.singleClear();

        print("env isDevelopment", envService.isDevelopment());
        print("env isProduction", envService.isProduction());
        print("env get spring.application.name", envService.get("spring.application.name", "none"));
        print("env getProfiles", envService.getProfiles());
    }
}
