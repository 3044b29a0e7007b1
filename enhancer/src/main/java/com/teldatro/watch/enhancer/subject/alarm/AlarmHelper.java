/*
 * Static entry point for sending alarms. Each method forwards its arguments unchanged to the
 * facade from facade(), so callers need no facade instance.
 */
package com.teldatro.watch.enhancer.subject.alarm;

import java.awt.image.BufferedImage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmHelper {
    private final static Logger log = LoggerFactory.getLogger(AlarmHelper.class);

    /**
     * Fetches the WeiXinAlarmFacade singleton on every call instead of keeping it in a field.
     */
    private static IAlarmFacade facade() {
        return WeiXinAlarmFacade.getInstance();
    }

    public static void sentText(String key,String content,String title,String[] names) {
        facade().sentText(key,content,title,names);
    }

    public static void sentMarkDown(String key,String content,String title,String[] names) {
        facade().sentMarkDown(key,content,title,names);
    }

    public static void sentImage(String key,BufferedImage bufferedImage) {
        facade().sentImage(key,bufferedImage);
    }
}
