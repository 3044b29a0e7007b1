/*
 * Checks that HandlerFactory indexes each bean of the given strategy interface by the type string
 * the strategy returns. Here a Handler is a lambda that returns a fixed string. The tests cover
 * lookup of context beans, an empty type that is not retrievable, an unknown type that gives null,
 * runtime registration, rejection of a duplicate without replacing the first, and a failing
 * context start when two beans share one type.
 */
package com.teldatro.watch.enhancer.subject.strategyfactory;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HandlerFactoryTest {

    interface Handler extends BaseStrategy<String> {
    }

    static Handler handler(String type) {
        // The lambda implements the single abstract method that Handler inherits from
        // BaseStrategy, returning the given type.
        return () -> type;
    }

    @Configuration
    static class Factory {
        @Bean
        HandlerFactory<String, Handler> handlerFactory() {
            return new HandlerFactory<>(Handler.class);
        }
    }

    @Configuration
    static class Strategies {
        @Bean
        Handler open() {
            return handler("open");
        }

        @Bean
        Handler order() {
            return handler("order");
        }

        @Bean
        Handler unnamed() {
            // An empty type; the test shows that getStrategy("") still returns null.
            return handler("");
        }
    }

    @Configuration
    static class TwoOfOneType {
        @Bean
        Handler first() {
            return handler("open");
        }

        @Bean
        Handler second() {
            return handler("open");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void indexesEveryStrategyBeanByType() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Factory.class,
            Strategies.class)) {
            HandlerFactory<String, Handler> factory = context.getBean(HandlerFactory.class);
            assertSame(context.getBean("order"), factory.getStrategy("order"));
            assertNull(factory.getStrategy(""));
            assertNull(factory.getStrategy("refund"));

            Handler refund = handler("refund");
            factory.register(refund);
            assertSame(refund, factory.getStrategy("refund"));
            // "open" is already taken by a context bean, so registering another throws, and the
            // next line shows the original is kept.
            assertThrows(RuntimeException.class, () -> factory.register(handler("open")));
            assertSame(context.getBean("open"), factory.getStrategy("open"));
        }
    }

    @Test
    void refusesTwoStrategyBeansOfOneType() {
        // The same duplicate check during context startup surfaces as a BeanCreationException.
        assertThrows(BeanCreationException.class, () -> new AnnotationConfigApplicationContext(Factory.class,
            TwoOfOneType.class));
    }
}
