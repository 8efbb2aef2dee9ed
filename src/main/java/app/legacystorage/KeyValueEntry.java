/*
 * Immutable key/value pair for the legacy Storage table. The key must be non-null, while the value
 * may be null, which matches how queries read a NULL value column.
 */
package app.legacystorage;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueEntry {

    public final String key;

    public final String value;

    public KeyValueEntry(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueEntry)) {
            return false;
        }
        KeyValueEntry keyValueEntry = (KeyValueEntry) other;
        // Two entries are equal only when their keys match and their values are both null or equal
        // strings.
        if (!Intrinsics.areEqual(this.key, keyValueEntry.key)) {
            return false;
        }
        String str = this.value;
        String str2 = keyValueEntry.value;
        if (str == null) {
            if (str2 == null) {
                return true;
            }
        } else if (str2 != null && Intrinsics.areEqual(str, str2)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the key hash plus the value hash, with a null value counting as 0,
        // which stays consistent with equals.
        int hashCode = this.key.hashCode() * 31;
        String str = this.value;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
