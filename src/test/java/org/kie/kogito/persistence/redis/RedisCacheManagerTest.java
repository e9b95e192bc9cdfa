/*
 * Checks against the Redis server the manager connects to that a value written through one typed
 * view of hash "test" reads back through other views.
 */
package org.kie.kogito.persistence.redis;

import io.quarkus.arc.Arc;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RedisCacheManagerTest {

    @Test
    public void cachesInRedis() {
        var manager = Arc.initialize().instance(RedisCacheManager.class).get();
        var flags = manager.getCacheWithDataFormat("test", Boolean.class, "f");
        flags.put("n", true);
        assertEquals("f", flags.getDataFormat());
        assertEquals(true, manager.getCache("test", Boolean.class).get("n"));
        // Gson stores true as the JSON text true, and the String view reads that back as "true".
        assertEquals("true", manager.getCache("test").get("n"));
    }
}
