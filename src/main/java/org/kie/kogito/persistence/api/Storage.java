/*
 * Declares a keyed get/put store that also reports a format label for its values.
 */
package org.kie.kogito.persistence.api;

public interface Storage<K, V> {

    V get(K key);

    void put(K key, V value);

    String getDataFormat();
}
