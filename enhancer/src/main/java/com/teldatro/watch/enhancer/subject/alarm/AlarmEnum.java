/*
 * Lists the alarm message kinds: plain text, markdown and image.
 */
package com.teldatro.watch.enhancer.subject.alarm;

public enum  AlarmEnum {
    text,
    markdown,
    image
}
