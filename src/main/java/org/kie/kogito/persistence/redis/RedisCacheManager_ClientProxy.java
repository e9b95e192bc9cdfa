/*
 * Forwards each RedisCacheManager call to the instance that the bean's active scope context holds,
 * so every holder of this proxy reaches the same delegate. The constructor captures the context
 * once, and each override then looks up the delegate and invokes the same method on it.
 */
package org.kie.kogito.persistence.redis;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.kie.kogito.persistence.api.Storage;

/**
 * ClientProxy implementation
 */
public class RedisCacheManager_ClientProxy extends RedisCacheManager
        implements
            ClientProxy {

    private final RedisCacheManager_Bean bean;
    private final InjectableContext context;

    public RedisCacheManager_ClientProxy(RedisCacheManager_Bean bean) {
        this.bean = bean;
        // The context is looked up once here and reused by every later delegate lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private RedisCacheManager getDelegate() {
        // The proxy stores no delegate, so each call asks the context for it again.
        return ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return getDelegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Storage<String, String> getCache(String name) {
        // A null bean means the field is not yet assigned, as when the superclass constructor
        // calls an override, so the inherited method runs instead.
        return bean != null ? getDelegate().getCache(name) : super.getCache(name);
    }

    @Override
    public String toString() {
        return bean != null ? getDelegate().toString() : super.toString();
    }

    @Override
    public <T> Storage<String, T> getCache(String name, Class<T> cls) {
        return bean != null ? getDelegate().getCache(name, cls) : super.getCache(name, cls);
    }

    @Override
    public <T> Storage<String, T> getCacheWithDataFormat(String name, Class<T> cls, String dataFormat) {
        return bean != null ? getDelegate().getCacheWithDataFormat(name, cls, dataFormat) : super.getCacheWithDataFormat(name, cls, dataFormat);
    }
}
