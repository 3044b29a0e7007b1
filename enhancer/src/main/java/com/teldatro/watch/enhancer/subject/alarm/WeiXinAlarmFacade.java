/*
 * Turns text, markdown and PNG image alarms into the group robot's JSON messages and posts each
 * one in a single blocking HTTP call. Each sent* method shapes a body map, and send wraps it as
 * {"msgtype": type, type: body}, so the message key always matches the type name. One eagerly
 * built instance, reached through getInstance, shares a single ObjectMapper across all calls. The
 * webhook URL is read again on every send, so a changed system property takes effect on the next
 * alarm.
 */
package com.teldatro.watch.enhancer.subject.alarm;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.DigestUtils;

/**
 * Sends alarms to a WeChat Work group robot: POST {url}?key={key} with a JSON message. The url is
 * the system property weixin.webhook.url. Failures are logged, never thrown to the caller.
 */
public class WeiXinAlarmFacade implements IAlarmFacade {
    private final static Logger log = LoggerFactory.getLogger(WeiXinAlarmFacade.class);

    public static final String WEBHOOK_URL_PROPERTY = "weixin.webhook.url";
    private static final String DEFAULT_WEBHOOK_URL = "https://qyapi.weixin.qq.com/cgi-bin/webhook/send";

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final WeiXinAlarmFacade INSTANCE = new WeiXinAlarmFacade();

    private final ObjectMapper objectMapper = new ObjectMapper();

    private WeiXinAlarmFacade() {
    }

    public static WeiXinAlarmFacade getInstance() {
        return INSTANCE;
    }

    @Override
    public void sentText(String key, String content, String title, String[] names) {
        // Title and content go on separate lines: title "Alarm" and content "disk full" give
        // "Alarm\ndisk full". With null names the mentioned_list key is left out entirely.
        Map<String, Object> text = content(title + "\n" + content);
        if (names != null) {
            text.put("mentioned_list", names);
        }
        send(key, AlarmEnum.text, text);
    }

    @Override
    public void sentMarkDown(String key, String content, String title, String[] names) {
        // With title "Alarm", content "**disk** full" and names zhangsan and lisi, the result is
        // "## Alarm\n**disk** full\n<@zhangsan><@lisi>"; the mentions are joined with no
        // separator.
        StringBuilder markdown = new StringBuilder("## ").append(title).append("\n").append(content);
        if (names != null) {
            markdown.append("\n");
            Arrays.stream(names).forEach(name -> markdown.append("<@").append(name).append(">"));
        }
        send(key, AlarmEnum.markdown, content(markdown.toString()));
    }

    @Override
    public void sentImage(String key, BufferedImage bufferedImage) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            // If encoding fails, the error is logged and nothing is sent.
            ImageIO.write(bufferedImage, "png", png);
        } catch (IOException e) {
            log.error("告警图片编码失败", e);
            return;
        }
        byte[] bytes = png.toByteArray();
        Map<String, Object> image = new LinkedHashMap<>();
        // The base64 text and the md5 hex are both computed from the same PNG bytes, so the
        // receiver can check the image it decodes.
        image.put("base64", Base64.getEncoder().encodeToString(bytes));
        image.put("md5", DigestUtils.md5DigestAsHex(bytes));
        send(key, AlarmEnum.image, image);
    }

    private static Map<String, Object> content(String content) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("content", content);
        return body;
    }

    private void send(String key, AlarmEnum type, Map<String, Object> body) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msgtype", type.name());
        message.put(type.name(), body);
        // Falls back to the public robot endpoint when the property is unset.
        String url = System.getProperty(WEBHOOK_URL_PROPERTY, DEFAULT_WEBHOOK_URL);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                url + "?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8.name())).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Bounds how long the caller blocks: up to 5 s to connect and 10 s waiting for the
            // reply.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                objectMapper.writeValue(out, message);
            }
            JsonNode answer;
            // HttpURLConnection throws an IOException here for an HTTP error status, and that case
            // is logged by the catch below.
            try (InputStream in = connection.getInputStream()) {
                answer = objectMapper.readTree(in);
            }
            // A reply without errcode reads as -1 and counts as a failure. For example,
            // {"errcode":1,"errmsg":"invalid key"} is logged here rather than thrown.
            if (answer.path("errcode").asInt(-1) != 0) {
                log.error("企业微信告警发送失败 msgtype {} errcode {} errmsg {}", type,
                    answer.path("errcode").asText(), answer.path("errmsg").asText());
            }
        } catch (IOException e) {
            // Connection failures such as a refused port end up here; only e.toString() is logged,
            // without a stack trace.
            log.error("企业微信告警发送失败 msgtype {} errmsg {}", type, e.toString());
        }
    }
}
