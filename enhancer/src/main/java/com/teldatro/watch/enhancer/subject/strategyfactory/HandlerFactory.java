/*
 * Spring-built strategy registry. Once the context is injected, afterPropertiesSet gathers every
 * bean of the given interface into a map keyed by getType. getStrategy then looks a handler up by
 * that key, and register adds more but rejects a key already present. The map stays null until
 * afterPropertiesSet has run, so both calls need it first.
 */
package com.teldatro.watch.enhancer.subject.strategyfactory;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class HandlerFactory<E, T extends BaseStrategy<E>> implements InitializingBean, ApplicationContextAware {

   private static final Logger log = LoggerFactory.getLogger(HandlerFactory.class);
   private static final String TAG = " handlerFactory ";

   private ApplicationContext applicationContext;
   private final Class<T> strategyInterfaceType;
   private Map<E, T> mStrategyMap;

   public HandlerFactory(Class<T> strategyInterfaceType) {
      this.strategyInterfaceType = strategyInterfaceType;
   }

   public T getStrategy(E type) {
      // Returns null for a type that has no strategy.
      return mStrategyMap.get(type);
   }

   public void register(T strategy) {
      if (mStrategyMap.get(strategy.getType()) != null) {
         log.error("策略工厂中已存在类型为 {} 的策略", strategy.getType());
         throw new RuntimeException("策略工厂中已存在类型为 " + strategy.getType() + " 的策略");
      }
      mStrategyMap.put(strategy.getType(), strategy);
   }

   @Override
   public void afterPropertiesSet() {
      Map<String, T> beansOfType = applicationContext.getBeansOfType(strategyInterfaceType);
      log.info("{} 策略工厂初始化开始 beans {}", TAG, beansOfType);
      // Strategies whose type prints as an empty string are dropped. A null type throws here, and
      // two beans with the same type make toMap throw IllegalStateException.
      mStrategyMap = beansOfType.values().stream()
         .filter(strategy -> StringUtils.isNotEmpty(strategy.getType().toString()))
         .collect(Collectors.toMap(BaseStrategy::getType, Function.identity()));
      log.info("{} 策略工厂初始化结束 beansMap {}", TAG, mStrategyMap);
   }

   @Override
   public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
      this.applicationContext = applicationContext;
   }
}
