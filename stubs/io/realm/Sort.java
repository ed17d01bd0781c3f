/*
 * Part of the Realm stand-in (see Realm).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
