/*
 * Declares the two user role constants, each with a ROLE_ prefix.
 */
package com.quatano.matloob.utils.enums;

public enum UserRoles {
    ROLE_ADMIN, ROLE_USER
}
