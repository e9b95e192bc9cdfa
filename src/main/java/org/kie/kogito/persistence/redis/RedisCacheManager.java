/*
 * Presents named Redis hashes as typed Storage views. Each view stores its keys as fields of the
 * hash called name: put writes the value as Gson JSON, and get parses the field back into the
 * requested class. Views with the same name share one hash, so a value written through one view
 * can be read through another view with a different class.
 */
package org.kie.kogito.persistence.redis;

import com.google.gson.Gson;
import redis.clients.jedis.JedisPooled;

import org.kie.kogito.persistence.api.Storage;

public class RedisCacheManager {

    /**
     * The no-argument pool uses the library's default host and port and is shared by every view
     * this manager makes.
     */
    private final JedisPooled jedis = new JedisPooled();
    private final Gson gson = new Gson();

    public Storage<String, String> getCache(String name) {
        return getCache(name, String.class);
    }

    /**
     * The class name becomes the format label, e.g. Boolean.class gives "java.lang.Boolean".
     */
    public <T> Storage<String, T> getCache(String name, Class<T> cls) {
        return getCacheWithDataFormat(name, cls, cls.getName());
    }

    public <T> Storage<String, T> getCacheWithDataFormat(String name, Class<T> cls, String dataFormat) {
        return new Storage<>() {
            public T get(String key) {
                // A missing field makes hget return null, and Gson then returns null for it.
                return gson.fromJson(jedis.hget(name, key), cls);
            }

            public void put(String key, T value) {
                jedis.hset(name, key, gson.toJson(value));
            }

            public String getDataFormat() {
                return dataFormat;
            }
        };
    }
}
