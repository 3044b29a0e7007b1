/*
 * Answers environment questions from Spring's Environment. isDevelopment and isProduction check
 * whether dev or prod is among the active profiles, so both can be true or both false. get reads a
 * property with a fallback default.
 */
package com.teldatro.watch.enhancer.subject.env;

import java.util.Arrays;

import org.springframework.core.env.Environment;

/**
 * EnvService over Spring's Environment: the active profiles dev and prod mark development and
 * production.
 */
public class DefaultEnvService implements EnvService {

    private final Environment environment;

    public DefaultEnvService(Environment environment) {
        this.environment = environment;
    }

    @Override
    public boolean isDevelopment() {
        return isActive("dev");
    }

    @Override
    public boolean isProduction() {
        return isActive("prod");
    }

    @Override
    public String get(String var, String defaultValue) {
        return environment.getProperty(var, defaultValue);
    }

    @Override
    public String getProfiles() {
        // Active profiles dev and test give "dev,test"; with no active profile the result is "".
        return String.join(",", environment.getActiveProfiles());
    }

    private boolean isActive(String profile) {
        return Arrays.asList(environment.getActiveProfiles()).contains(profile);
    }
}
