package com.teldatro.watch.enhancer.subject.alarm;

import java.awt.image.BufferedImage;

/**
 * Contract behind AlarmHelper. The image variant takes only the webhook key, with no title or
 * recipients.
 */
public interface IAlarmFacade {
    /**
     * 告警文本消息
     * @param key 机器人webhook的key
     * @param content 消息内容
     * @param title 消息标题
     * @param names 通知人姓名数组
     */
    void sentText(String key, String content, String title, String[] names);

    /**
     * 告警 Markdown消息
     * @param key 机器人webhook的key
     * @param content 消息内容
     * @param title 消息标题
     * @param names 通知人姓名数组
     */
    void sentMarkDown(String key, String content, String title, String[] names);

    /**
     * 告警图片
     * @param key 机器人webhook的key
     */
    void sentImage(String key ,BufferedImage bufferedImage);
}
