/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.lantelin.EasyDrawing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lantelin.EasyDrawing.permission.C2D_MESSAGE";
    }
}
