/*
 * Registers RedisCacheManager with the Quarkus Arc container as an application-scoped bean with
 * the identifier "RedisCacheManager", exposed only under that class. getComponents hands the
 * container this bean as its sole entry, with the other collections empty. create builds a plain
 * new manager, while get hands out a client proxy bound to this bean.
 */
package org.kie.kogito.persistence.redis;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;

public class RedisCacheManager_Bean implements InjectableBean<RedisCacheManager>, ComponentsProvider {

    private RedisCacheManager_ClientProxy proxy;

    public Components getComponents() {
        return new Components(List.of(this), List.of(), List.of(), Map.of());
    }

    public String getIdentifier() {
        return "RedisCacheManager";
    }

    public Set<Type> getTypes() {
        return Set.of(RedisCacheManager.class);
    }

    public Class<?> getBeanClass() {
        return RedisCacheManager.class;
    }

    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public RedisCacheManager create(CreationalContext<RedisCacheManager> context) {
        return new RedisCacheManager();
    }

    public RedisCacheManager get(CreationalContext<RedisCacheManager> context) {
        // The proxy is built on the first call and kept in the field, so later calls return that
        // same proxy.
        return proxy != null ? proxy : (proxy = new RedisCacheManager_ClientProxy(this));
    }
}
