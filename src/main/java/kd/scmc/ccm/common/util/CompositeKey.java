/*
 * Holds an ordered list of parts and compares two keys part by part in order, so several values
 * can act together as one key in hash maps and sets.
 */
package kd.scmc.ccm.common.util;

import java.util.ArrayList;
import java.util.Objects;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class CompositeKey {

    private ArrayList<Object> keys = new ArrayList<Object>();

    public CompositeKey(Object... keys) {
        for (Object key : keys) {
            this.keys.add(key);
        }
    }

    public void addKey(Object key) {
        this.keys.add(key);
    }

    /**
     * The hash follows the list's contents, so call addKey only before the key is stored in a
     * hashed collection, or later lookups will use a different hash.
     */
    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof CompositeKey) {
            return Objects.equals(this.keys, ((CompositeKey) obj).keys);
        }
        return false;
    }
}
