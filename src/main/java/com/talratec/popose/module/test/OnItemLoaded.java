/*
 * One-method, no-argument callback interface, usable as a lambda.
 */
package com.talratec.popose.module.test;

public interface OnItemLoaded {
    void onItemLoaded();
}
