/*
 * Runs a JDK HttpServer on a free loopback port as the group robot and points the webhook system
 * property at it, so the alarms sent through AlarmHelper reach it. The handler records each query
 * string and parsed JSON body in arrival order and replies with answer, which a test may change to
 * a refusal. The first test checks the shape of the text, markdown and image messages; the second
 * checks that a refusal and an unreachable robot do not throw.
 */
package com.teldatro.watch.enhancer.subject.alarm;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.util.DigestUtils;
import org.springframework.util.StreamUtils;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The alarms against an HTTP listener standing for the group robot.
 */
class AlarmHelperTest {

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<String> queries = new ArrayList<>();
    private final List<JsonNode> messages = new ArrayList<>();
    /**
     * The handler reads this field on every request, so a change applies to the next alarm.
     */
    private String answer = "{\"errcode\":0,\"errmsg\":\"ok\"}";
    private HttpServer server;

    @BeforeEach
    void startRobot() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cgi-bin/webhook/send", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // The sends are blocking, so list indexes follow call order: 0 is text, 1 is markdown
            // and 2 is image.
            messages.add(mapper.readTree(StreamUtils.copyToByteArray(exchange.getRequestBody())));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before each test and cleared afterwards, because the facade reads it on every send.
        System.setProperty(WeiXinAlarmFacade.WEBHOOK_URL_PROPERTY,
            "http://127.0.0.1:" + server.getAddress().getPort() + "/cgi-bin/webhook/send");
    }

    @AfterEach
    void stopRobot() {
        server.stop(0);
        System.clearProperty(WeiXinAlarmFacade.WEBHOOK_URL_PROPERTY);
    }

    @Test
    void postsTextMarkdownAndImageMessages() throws Exception {
        AlarmHelper.sentText("k1", "disk full", "Alarm", new String[]{"zhangsan"});
        AlarmHelper.sentMarkDown("k2", "**disk** full", "Alarm", new String[]{"zhangsan", "lisi"});
        // A 4×3 image with a single red pixel at (1,1), checked after decoding; PNG is lossless,
        // so the pixel comes back unchanged.
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFF0000);
        AlarmHelper.sentImage("k3", image);

        // A plain key such as k1 passes through URL encoding unchanged.
        assertEquals("key=k1", queries.get(0));
        assertEquals("text", messages.get(0).get("msgtype").asText());
        assertEquals("Alarm\ndisk full", messages.get(0).at("/text/content").asText());
        assertEquals("zhangsan", messages.get(0).at("/text/mentioned_list/0").asText());

        assertEquals("markdown", messages.get(1).get("msgtype").asText());
        assertEquals("## Alarm\n**disk** full\n<@zhangsan><@lisi>", messages.get(1).at("/markdown/content").asText());

        assertEquals("key=k3", queries.get(2));
        byte[] png = Base64.getDecoder().decode(messages.get(2).at("/image/base64").asText());
        assertEquals(DigestUtils.md5DigestAsHex(png), messages.get(2).at("/image/md5").asText());
        // The mask drops the alpha byte that getRGB puts in the top 8 bits.
        assertEquals(0xFF0000, ImageIO.read(new ByteArrayInputStream(png)).getRGB(1, 1) & 0xFFFFFF);
    }

    @Test
    void refusalsAndUnreachableRobotAreNotThrown() {
        // errcode 1 is logged by the facade, not thrown, yet the message still reached the robot,
        // as the size check shows.
        answer = "{\"errcode\":1,\"errmsg\":\"invalid key\"}";
        assertDoesNotThrow(() -> AlarmHelper.sentText("bad", "c", "t", null));
        assertEquals(1, messages.size());

        // With the listener stopped, the next post fails to connect, and the facade logs the
        // IOException.
        server.stop(0);
        assertDoesNotThrow(() -> AlarmHelper.sentMarkDown("k", "c", "t", null));
    }
}
