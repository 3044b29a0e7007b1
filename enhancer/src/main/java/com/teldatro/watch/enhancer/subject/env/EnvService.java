package com.teldatro.watch.enhancer.subject.env;

/**
 * Implementations decide how profiles map to development or production. The two checks are
 * declared independently.
 */
public interface EnvService {

    /**
     * 是否为开发场景。
     * @return true/false
     */
    boolean isDevelopment();

    /**
     * 是否为生产场景。
     * @return true/false
     */
    boolean isProduction();

    /**
     * 获取变量值。
     * @param var 变量
     * @param defaultValue 默认值
     * @return 变量值
     */
    String get(String var,String defaultValue);

    /**
     * 获取配置加载所用 Profile 信息
     * @return 配置加载所用 Profile 信息
     */
    String getProfiles();
}
